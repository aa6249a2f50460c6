/*
 * Extends ViewfinderView and overrides onDraw to paint white corner bars on rectangle m, shade the
 * canvas around it, then either draw bitmap d over m or animate a white line moving down m and
 * plot the points in lists j and k. The line's offset lives in a public field that persists across
 * frames and wraps to zero past m's height. While d is null, each frame schedules a repaint of m's
 * area only, keeping the animation running.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class CustomZxingViewUtils extends ViewfinderView {

    /**
     * Rebuilt on every frame at the current line offset.
     */
    public LinearGradient linearGradient;
    /** 中间滑动线的最顶端位置 */
    public int laserLinePosition = 0;
    /**
     * Gradient stop offsets paired with colors; LinearGradient requires both arrays to have the
     * same length.
     */
    public float[] position = new float[] { 0, 0.5f, 1 };
    /** 中线渐变的颜色 */
    public int[] colors = new int[] { Color.WHITE, Color.WHITE, Color.WHITE };

    public CustomZxingViewUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绘制扫描框四角、扫描区域外的阴影、扫描线和可能的结果点
     */
    @Override
    public void onDraw(Canvas canvas) {
        a();
        Rect m = this.m;
        Rect n = this.n;
        if (m == null || n == null) {
            // Cannot initialize the scanner until the camera is open
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // 画四个角
        c.setColor(Color.parseColor("#FFFFFF"));
        // Each corner is two bars, 150 px long and 15 px thick, drawn inward from that corner of
        // m.
        canvas.drawRect(m.left, m.top, m.left + 150, m.top + 15, c); //左上左
        canvas.drawRect(m.left, m.top, m.left + 15, m.top + 150, c); //左上上
        canvas.drawRect(m.right - 150, m.top, m.right, m.top + 15, c); //右上右
        canvas.drawRect(m.right - 15, m.top, m.right, m.top + 150, c); //右上上

        canvas.drawRect(m.left, m.bottom - 15, m.left + 150, m.bottom, c); //左下左
        canvas.drawRect(m.left, m.bottom - 150, m.left + 15, m.bottom, c); //左下下
        canvas.drawRect(m.right - 150, m.bottom - 15, m.right, m.bottom, c); //右下右
        canvas.drawRect(m.right - 15, m.bottom - 150, m.right, m.bottom, c); //右下下

        // The shade uses f while d is set and e otherwise; the four rects tile the canvas around
        // m, with +1 so the shade starts just past m's right and bottom edges.
        c.setColor(d != null ? f : e);
        // Draw the exterior (i.e. outside the framing rect) darkened
        canvas.drawRect(0, 0, width, m.top, c);
        canvas.drawRect(0, m.top, m.left, m.bottom + 1, c);
        canvas.drawRect(m.right + 1, m.top, width, m.bottom + 1, c);
        canvas.drawRect(0, m.bottom + 1, width, height, c);

        if (d != null) {
            // draw the opaque result bitmap over the scanning rectangle
            c.setAlpha(160);
            canvas.drawBitmap(d, null, m, c);
        } else {
            int middle = m.height() / 2;
            // Advances 5 px per frame; with m 300 px tall the offset runs 0, 5, …, 300, then 305
            // exceeds the height and resets to 0.
            laserLinePosition = laserLinePosition + 5;
            if (laserLinePosition > m.height()) {
                laserLinePosition = 0;
            }

            // A 2 px tall band spanning m's width inside its left and right edges; the shader is
            // cleared afterwards so later draws with c use plain colors.
            linearGradient = new LinearGradient(m.left + 1, m.top + laserLinePosition, m.right - 1, m.top + 2 + laserLinePosition, colors, position, Shader.TileMode.CLAMP);
            c.setShader(linearGradient);
            canvas.drawRect(m.left + 1, m.top + laserLinePosition, m.right - 1, m.top + 2 + laserLinePosition, c);
            c.setShader(null);

            // Maps point coordinates from n's size to m's: with m 600 wide and n 300 wide, scaleX
            // is 2 and a point at x=100 lands at m.left+200.
            float scaleX = m.width() / (float) n.width();
            float scaleY = m.height() / (float) n.height();

            List<ResultPoint> currentPossible = j;
            List<ResultPoint> currentLast = k;
            int frameLeft = m.left;
            int frameTop = m.top;
            // The current j list is drawn as radius-6 dots, then becomes k while j is replaced by
            // an empty list; next frame those points reappear as faded radius-3 dots, and an empty
            // j clears k so old points last one extra frame.
            if (currentPossible.isEmpty()) {
                k = null;
            } else {
                j = new ArrayList<ResultPoint>(5);
                k = currentPossible;
                c.setAlpha(160);
                c.setColor(h);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int)(point.getX() * scaleX), frameTop + (int)(point.getY() * scaleY), 6.0f, c);
                }
            }
            if (currentLast != null) {
                c.setAlpha(80);
                c.setColor(h);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int)(point.getX() * scaleX), frameTop + (int)(point.getY() * scaleY), 3.0f, c);
                }
            }
            // Request another update at the animation interval, but only
            // repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(16L, m.left, m.top, m.right, m.bottom);
        }
    }
}
