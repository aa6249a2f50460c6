package com.dravalin.tingdian.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the bold serif face of assets/fonts/NotoSerifTamil-Bold.ttf.
 */
public class NotoSerifTamilBoldTextView extends TextView {
    // Loaded once and shared by every instance.
    private static Typeface typeface;

    public NotoSerifTamilBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/NotoSerifTamil-Bold.ttf");
        }
        setTypeface(typeface);
    }
}
