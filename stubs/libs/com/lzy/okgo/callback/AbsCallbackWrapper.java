// Stand-in for OkGo (com.lzy.okgo, not served here), written from the app's calls.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * convertSuccess runs on the network thread; onSuccess or onError, then onAfter, run on the main
 * thread.
 */
public abstract class AbsCallbackWrapper<T> {
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(T t, Exception e) {
    }
}
