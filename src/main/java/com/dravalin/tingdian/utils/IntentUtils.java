package com.dravalin.tingdian.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens activities with string or serializable extras, optionally for a result.
 */
public final class IntentUtils {
    private static final long DOUBLE_CLICK_INTERVAL = 500;
    private static long lastClickTime = 0;

    public static void showIntent(Context context, Class<?> cls) {
        start(context, new Intent(context, cls), -1);
    }

    public static void showIntent(Context context, Class<?> cls, int requestCode) {
        start(context, new Intent(context, cls), requestCode);
    }

    public static void showIntent(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        start(context, intent, -1);
    }

    public static void showIntent(Context context, Class<?> cls, String key, Serializable value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        start(context, intent, -1);
    }

    /**
     * keys[i] is paired with values[i], so both arrays must have the same length.
     */
    public static void showIntent(Context context, Class<?> cls, String[] keys, String[] values) {
        start(context, withExtras(new Intent(context, cls), keys, values), -1);
    }

    public static void showIntent(Context context, Class<?> cls, String[] keys, String[] values, int requestCode) {
        start(context, withExtras(new Intent(context, cls), keys, values), requestCode);
    }

    public static void showIntent(Context context, Class<?> cls, int requestCode, String[] keys, String[] values) {
        start(context, withExtras(new Intent(context, cls), keys, values), requestCode);
    }

    /**
     * True when called again within 500 ms of the previous call.
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    private static Intent withExtras(Intent intent, String[] keys, String[] values) {
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], values[i]);
        }
        return intent;
    }

    /**
     * A requestCode of 0 or more asks an activity for a result. Other contexts cannot get one and
     * need a new task.
     */
    private static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
