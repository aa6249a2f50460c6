package com.dravalin.tingdian.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, judged from how much of the registered view's
 * window is covered. The listener hears changes only, so a page that starts without a keyboard
 * gets no first "hidden" call.
 */
public class KeyboardStatusDetector {
    private static final int SOFT_KEY_BOARD_MIN_HEIGHT_DP = 100;

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }

    private KeyboardVisibilityListener visibilityListener;
    private boolean keyboardVisible = false;

    public KeyboardStatusDetector registerView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                int covered = view.getRootView().getHeight() - visible.bottom;
                float density = view.getResources().getDisplayMetrics().density;
                boolean visibleNow = covered > SOFT_KEY_BOARD_MIN_HEIGHT_DP * density;
                if (visibleNow != keyboardVisible) {
                    keyboardVisible = visibleNow;
                    if (visibilityListener != null) {
                        visibilityListener.onVisibilityChanged(visibleNow);
                    }
                }
            }
        });
        return this;
    }

    public KeyboardStatusDetector setVisibilityListener(KeyboardVisibilityListener listener) {
        this.visibilityListener = listener;
        return this;
    }
}
