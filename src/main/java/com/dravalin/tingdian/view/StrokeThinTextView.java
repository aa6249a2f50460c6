/*
 * Reuses StrokeTextView's white outline at one dp instead of three, through its width hook.
 */
package com.dravalin.tingdian.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * StrokeTextView with a one-dp outline.
 */
public class StrokeThinTextView extends StrokeTextView {
    public StrokeThinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getStrokeWidthDp() {
        return 1f;
    }
}
