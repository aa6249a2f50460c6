package com.dravalin.tingdian.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal loading dialog. create(...).show() returns the same object, which the caller keeps to
 * dismiss it when the request finishes.
 */
public class LoadingUtils {
    private final ProgressDialog dialog;

    public LoadingUtils(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
    }

    public static LoadingUtils create(Context context) {
        return new LoadingUtils(context);
    }

    /**
     * Whether the back key closes the dialog. It does by default.
     */
    public LoadingUtils setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public LoadingUtils show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
