// Stand-in for IndicatorSeekBar (com.warkiz.widget, not served here), written from the app's calls.
package com.warkiz.widget;

import android.content.Context;

public class SizeUtils {

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
