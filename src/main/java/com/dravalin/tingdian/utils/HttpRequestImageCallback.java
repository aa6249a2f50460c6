/*
 * Base for OkGo bitmap requests, with an empty onSuccess so subclasses override only the hooks
 * they need.
 */
package com.dravalin.tingdian.utils;

import android.graphics.Bitmap;

import com.lzy.okgo.callback.BitmapCallback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class HttpRequestImageCallback extends BitmapCallback {
    @Override
    public void onSuccess(Bitmap bitmap, Call call, Response response) {
    }
}
