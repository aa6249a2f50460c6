// Stand-in for Toasty (es.dmoral.toasty, not served here), written from the app's calls; it builds a styled android.widget.Toast.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static int textSize = 16;
    private static int infoColor = Color.parseColor("#3F51B5");
    private static int successColor = Color.parseColor("#388E3C");

    private Toasty() {
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        // The icon here is a stock Android drawable on a plain rounded TextView, while Toasty
        // inflates its own layout with its own tinted icons.
        return make(context, message, duration, infoColor, withIcon ? android.R.drawable.ic_dialog_info : 0);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, successColor, withIcon ? android.R.drawable.checkbox_on_background : 0);
    }

    /** White text on a rounded box of the given colour, with an optional leading icon. */
    private static Toast make(Context context, CharSequence message, int duration, int color, int icon) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        int pad = (int) (12 * density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        text.setCompoundDrawablePadding(pad / 2);
        if (icon != 0) text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * density);
        text.setBackground(background);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }

    /** Style for later toasts; apply() makes it current. */
    public static final class Config {
        private int textSize = Toasty.textSize;
        private int infoColor = Toasty.infoColor;
        private int successColor = Toasty.successColor;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setTextSize(int sizeInSp) {
            textSize = sizeInSp;
            return this;
        }

        public Config setInfoColor(int color) {
            infoColor = color;
            return this;
        }

        public Config setSuccessColor(int color) {
            successColor = color;
            return this;
        }

        public void apply() {
            Toasty.textSize = textSize;
            Toasty.infoColor = infoColor;
            Toasty.successColor = successColor;
        }
    }
}
