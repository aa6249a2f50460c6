// Stand-in for Android-PickerView 4.x (not served here), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/** The dialog both pickers show: a title bar with cancel and confirm over a row of wheels. */
public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final Context context;
    private Dialog dialog;

    BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
    }

    /** Adds the wheels to the row. */
    abstract void fillWheels(LinearLayout row);

    /** Hands the wheels' current choice to the listener. */
    abstract void submit(View v);

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", options.cancelColor, pad);
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = button("确定", options.submitColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);

        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(options.bgColor);
        row.setGravity(Gravity.CENTER);
        row.setPadding(pad, pad, pad, pad);
        fillWheels(row);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.addView(bar);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        panel.addView(row);

        FrameLayout outside = new FrameLayout(context);
        outside.setBackgroundColor(options.outSideColor);
        outside.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // This stub shows the picker in a full-screen translucent Dialog; the library by default
        // adds its view to the activity's decor view and uses a Dialog only when isDialog is set.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(outside);
        // A tap outside always dismisses here; the library does so only while outside-cancelable,
        // which it is by default.
        outside.setOnClickListener(v -> dismiss());
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            submit(v);
            dismiss();
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private TextView button(String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /**
     * The wheels here are platform NumberPicker widgets, not the library's own WheelView.
     */
    NumberPicker wheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextColor(options.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                context.getResources().getDisplayMetrics()));
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null) {
            if (options.centerLabel) {
                // The unit stands once beside the wheel, level with the chosen item.
                TextView unit = new TextView(context);
                unit.setText(label);
                unit.setTextColor(options.textColorCenter);
                unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
                row.addView(unit);
            } else {
                wheel.setFormatter(value -> value + label);
            }
        }
        return wheel;
    }
}
