// Stand-in for zxing-android-embedded's ViewfinderView (its obfuscated form, not served here), written from the app's calls.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Darkens everything outside the scanning frame and outlines the frame. Names as the app's subclass
 * uses them: c the paint, d a result bitmap (none until a scan result is shown), e the mask colour,
 * f the mask colour over a result, h the colour of result points, j the possible result points
 * found since the last draw and k those of the draw before, m the frame and n the preview area
 * (a() works both out from the view's size).
 */
public class ViewfinderView extends View {

    protected final Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Bitmap d;
    protected int e = 0x60000000;
    protected int f = 0xB0000000;
    protected int h = 0xC0FFBD21;
    protected List<ResultPoint> j = new ArrayList<>(5);
    protected List<ResultPoint> k;
    protected Rect m;
    protected Rect n;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Works out the frame (a centred square of 60% of the shorter side) and the preview area (the whole view). */
    protected void a() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        m = new Rect(left, top, left + side, top + side);
        n = new Rect(0, 0, width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        a();
        if (m == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        c.setStyle(Paint.Style.FILL);
        c.setColor(d != null ? f : e);
        canvas.drawRect(0, 0, width, m.top, c);
        canvas.drawRect(0, m.top, m.left, m.bottom, c);
        canvas.drawRect(m.right, m.top, width, m.bottom, c);
        canvas.drawRect(0, m.bottom, width, height, c);
        c.setStyle(Paint.Style.STROKE);
        c.setColor(0xFFFFFFFF);
        canvas.drawRect(m, c);
        c.setStyle(Paint.Style.FILL);
    }
}
