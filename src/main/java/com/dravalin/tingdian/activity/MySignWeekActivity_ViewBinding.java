/*
 * Binds the weekly summary screen: the star row, two text labels and the day row go into the
 * activity's fields, and the close button is wired to its handler through a debouncing listener.
 * The close button view is held here only so unbind can detach its listener; unbind clears each
 * field it set and throws if the binding was already cleared.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

public class MySignWeekActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MySignWeekActivity target;

    private View btnClose;

    @UiThread
    public MySignWeekActivity_ViewBinding(MySignWeekActivity target) {
        // Uses the decor view as root, so lookups cover the whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySignWeekActivity_ViewBinding(MySignWeekActivity target, View source) {
        super(target, source);
        this.target = target;

        target.layoutSignStar = Utils.findRequiredViewAsType(source, R.id.layout_sign_star, "field 'layoutSignStar'", LinearLayout.class);
        target.txtLastSign = Utils.findRequiredViewAsType(source, R.id.txt_last_sign, "field 'txtLastSign'", TextView.class);
        target.txtThisWeekSign = Utils.findRequiredViewAsType(source, R.id.txt_this_week_sign, "field 'txtThisWeekSign'", TextView.class);
        // Each lookup throws at construction if its id is missing or the view has another type, so
        // a layout mismatch shows up as soon as the screen opens.
        target.layoutWeek = Utils.findRequiredViewAsType(source, R.id.layout_week, "field 'layoutWeek'", LinearLayout.class);

        View view;

        view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseOnClick'");
        btnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MySignWeekActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind trips the guard above.
        this.target = null;

        target.layoutSignStar = null;
        target.txtLastSign = null;
        target.txtThisWeekSign = null;
        target.layoutWeek = null;

        btnClose.setOnClickListener(null);
        btnClose = null;

        super.unbind();
    }
}
