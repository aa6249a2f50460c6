package com.dravalin.tingdian.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the bold sans face of assets/fonts/Quicksand-Bold.ttf.
 */
public class QuicksandBoldTextView extends TextView {
    // Loaded once and shared by every instance.
    private static Typeface typeface;

    public QuicksandBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/Quicksand-Bold.ttf");
        }
        setTypeface(typeface);
    }
}
