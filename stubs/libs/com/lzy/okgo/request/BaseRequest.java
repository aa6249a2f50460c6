// Stand-in for OkGo (com.lzy.okgo, not served here), written from the app's calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallbackWrapper;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** What GetRequest and PostRequest share: url, tag, headers, params and running the call. */
public abstract class BaseRequest {
    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    BaseRequest(String url) {
        this.url = url;
    }

    /** Sets url (with any query) and method with body on the builder. */
    abstract void fill(Request.Builder builder);

    /**
     * Unlike OkGo, whose execute first calls the callback's onBefore on the main thread, this stub
     * has no onBefore step: the request is built and queued at once, and only the outcome
     * callbacks run.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(AbsCallbackWrapper<?> callback) {
        final AbsCallbackWrapper cb = callback;
        final Handler main = new Handler(Looper.getMainLooper());
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : OkGo.getInstance().getCommonHeaders().headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        for (Map.Entry<String, String> h : headers.headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        if (tag != null) builder.tag(tag);
        final Call call;
        try {
            fill(builder);
            call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
            OkGo.getInstance().track(call);
        } catch (final Exception e) {
            // A malformed url or unreadable body fails like a network error.
            main.post(() -> {
                cb.onError(null, null, e);
                cb.onAfter(null, e);
            });
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(false, null, c, null, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(false, null, c, response, new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    deliver(true, cb.convertSuccess(response), c, response, null);
                } catch (Exception e) {
                    deliver(false, null, c, response, e);
                } finally {
                    response.close();
                }
            }

            private void deliver(boolean ok, Object result, Call c, Response response, Exception e) {
                main.post(() -> {
                    OkGo.getInstance().untrack(c);
                    // A cancelled request (cancelTag/cancelAll) reports nothing.
                    if (c.isCanceled()) return;
                    if (ok) {
                        cb.onSuccess(result, c, response);
                        cb.onAfter(result, null);
                    } else {
                        cb.onError(c, response, e);
                        cb.onAfter(null, e);
                    }
                });
            }
        });
    }
}
