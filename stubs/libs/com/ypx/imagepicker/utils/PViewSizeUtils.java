// Stand-in for YImagePicker (com.ypx.imagepicker, not served here), written from the app's calls.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.util.TypedValue;

public final class PViewSizeUtils {
    private PViewSizeUtils() {
    }

    /** dp to pixels for the context's screen. */
    public static int dp(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
