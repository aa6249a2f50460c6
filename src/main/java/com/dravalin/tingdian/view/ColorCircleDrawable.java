/*
 * Draws a filled circle of one colour with a white, bold, centred text label on it, sized to fit
 * the drawable's bounds. The constructor only sets up both paints. onBoundsChange computes the
 * centre, radius, text size and text baseline. draw just replays those stored values, so nothing
 * gets a real size until bounds are set.
 */
package com.dravalin.tingdian.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorCircleDrawable extends Drawable {
    Paint textPaint;
    Paint circlePaint;
    String text;
    int centerX;
    int centerY;
    int diameter;
    private int radius;
    private int textBaseline;
    private int textX;
    /**
     * Text size as a fraction of the radius; onBoundsChange sets it to diameter * ratio / 2.
     */
    float textSizeRatio;

    public ColorCircleDrawable(String text, int color, float textSizeRatio){

        this.textSizeRatio = textSizeRatio;
        this.text = text;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(color);
        circlePaint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        canvas.drawText(text, centerX, textBaseline, textPaint);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect r) {
        diameter = Math.min(r.height(), r.width());

        float textSizeRatio = this.textSizeRatio;
        // E.g. bounds of 80 by 100 give a diameter of 80; with a ratio of 0.8 the text size is 80
        // * 0.8 / 2 = 32 px, and the radius is 40.
        int size = (int) (diameter *  textSizeRatio / 2);

        textPaint.setTextSize(size);
        radius = diameter / 2;
        centerX = r.centerX();
        centerY = r.centerY();
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        // Centres the text vertically: placing the baseline half the font's full height below
        // centerY, minus its bottom, puts the middle of the top-to-bottom box exactly on centerY.
        textBaseline = (centerY + (fmi.bottom - fmi.top) / 2 - fmi.bottom);
    }

}
