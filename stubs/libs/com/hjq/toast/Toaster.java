// Stand-in for Toaster (com.hjq.toast, not served here), written from the app's calls; it shows android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Shows a short toast; callable from any thread. */
    public static void show(CharSequence text) {
        if (application == null) throw new IllegalStateException("Toaster.init was not called");
        Runnable show = () -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
