// Stand-in for OkGo (com.lzy.okgo, not served here), written from the app's calls.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    public GetRequest params(HttpParams httpParams) {
        params.urlParams.putAll(httpParams.urlParams);
        return this;
    }

    public GetRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest headers(HttpHeaders httpHeaders) {
        headers.headers.putAll(httpHeaders.headers);
        return this;
    }

    @Override
    void fill(Request.Builder builder) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        HttpUrl.Builder u = parsed.newBuilder();
        for (Map.Entry<String, String> p : params.urlParams.entrySet()) {
            u.addQueryParameter(p.getKey(), p.getValue());
        }
        builder.url(u.build()).get();
    }
}
