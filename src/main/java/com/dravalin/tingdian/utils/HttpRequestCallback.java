/*
 * Base OkGo callback that reads the whole response body as a string, logs it, and returns it as
 * the success value; its onSuccess does nothing, so subclasses supply the handling.
 */
package com.dravalin.tingdian.utils;

import android.content.Context;

import com.lzy.okgo.callback.AbsCallbackWrapper;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

public abstract class HttpRequestCallback<T> extends AbsCallbackWrapper<T> {
    Context context;

    public HttpRequestCallback(Context context) {
        this.context = context;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        String response_data = response.body().string();

        Logger.d("Http Request Response Data :\n" + response_data);

        return (T) response_data;
    }

    @Override
    public void onSuccess(Object o, Call call, Response response) {

    }
}
