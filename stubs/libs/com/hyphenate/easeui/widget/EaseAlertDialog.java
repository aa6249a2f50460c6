// Stand-in for the old EaseUI kit's EaseAlertDialog: a plain alert dialog that reports OK or cancel.
package com.hyphenate.easeui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * This stub does not extend Dialog, unlike the kit's EaseAlertDialog; it only builds a platform
 * AlertDialog and shows it.
 */
public class EaseAlertDialog {
    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    private final Context context;
    private final String title;
    private final String msg;
    private final Bundle user;
    private final AlertDialogUser callback;
    private final boolean showCancel;
    private String okText = "确定";
    private String cancelText = "取消";

    public EaseAlertDialog(Context context, String title, String msg, Bundle user, AlertDialogUser callback,
                           boolean showCancel) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.user = user;
        this.callback = callback;
        this.showCancel = showCancel;
    }

    public String getOkText() {
        return okText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okText, (dialog, which) -> {
                    if (callback != null) callback.onResult(true, user);
                });
        if (showCancel) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (callback != null) callback.onResult(false, user);
            });
        }
        builder.show();
    }
}
