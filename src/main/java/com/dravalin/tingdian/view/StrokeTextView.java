package com.dravalin.tingdian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text with a white outline: the text is drawn once as a wide white stroke and then filled in
 * its own colour on top.
 */
public class StrokeTextView extends TextView {
    private static final float STROKE_WIDTH_DP = 3f;
    // TextView resets the paint colour on every draw, so the outline colour comes from a filter.
    private static final PorterDuffColorFilter STROKE_FILTER = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float getStrokeWidthDp() {
        return STROKE_WIDTH_DP;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(getStrokeWidthDp() * getResources().getDisplayMetrics().density);
        paint.setColorFilter(STROKE_FILTER);
        super.onDraw(canvas);

        paint.setColorFilter(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        super.onDraw(canvas);
    }
}
