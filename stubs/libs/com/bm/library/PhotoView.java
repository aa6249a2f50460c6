// Stand-in for PhotoView (com.bm.library, not served here), written from the app's calls.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/** An ImageView that, once enable() is called, zooms in and out by a double tap on the tapped point. */
public class PhotoView extends ImageView {

    private static final float ZOOM = 2.5f;
    private final GestureDetector detector;
    private boolean enabled;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                boolean zoomed = getScaleX() > 1f;
                setPivotX(e.getX());
                setPivotY(e.getY());
                animate().scaleX(zoomed ? 1f : ZOOM).scaleY(zoomed ? 1f : ZOOM).setDuration(200).start();
                return true;
            }
        });
    }

    /** Turns the zoom gesture on. */
    public void enable() {
        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        return true;
    }
}
