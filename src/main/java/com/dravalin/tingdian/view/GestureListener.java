package com.dravalin.tingdian.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns horizontal flings into left() and right() calls. Subclasses override
 * the directions they handle.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private static final int MIN_DISTANCE_DP = 50;

    private final GestureDetector gestureDetector;
    private final float minDistance;

    public GestureListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
        minDistance = MIN_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Finger moved from right to left.
     */
    public boolean left() {
        return false;
    }

    /**
     * Finger moved from left to right.
     */
    public boolean right() {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) return false;
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // Mostly vertical moves are left to scrolling.
        if (Math.abs(dx) < minDistance || Math.abs(dx) < Math.abs(dy)) return false;
        return dx < 0 ? left() : right();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
