package com.dravalin.tingdian.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the regular sans face of assets/fonts/Roboto-Regular.ttf.
 */
public class RobotoRegularTextView extends TextView {
    // Loaded once and shared by every instance.
    private static Typeface typeface;

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");
        }
        setTypeface(typeface);
    }
}
