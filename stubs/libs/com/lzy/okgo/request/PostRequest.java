// Stand-in for OkGo (com.lzy.okgo, not served here), written from the app's calls.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** T is the result type of the callback the caller passes to execute. */
public class PostRequest<T> extends BaseRequest {
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upString(String content, MediaType mediaType) {
        body = RequestBody.create(mediaType, content);
        return this;
    }

    public PostRequest<T> upJson(String json) {
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.fileParams.put(key, file);
        return this;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> headers(HttpHeaders httpHeaders) {
        headers.headers.putAll(httpHeaders.headers);
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    @Override
    void fill(Request.Builder builder) {
        builder.url(url).post(body != null ? body : paramsBody());
    }

    /** Multipart when a file is attached, else a url-encoded form. */
    private RequestBody paramsBody() {
        if (params.fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.urlParams.entrySet()) form.add(p.getKey(), p.getValue());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> p : params.urlParams.entrySet()) multipart.addFormDataPart(p.getKey(), p.getValue());
        for (Map.Entry<String, File> f : params.fileParams.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
            RequestBody part = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), f.getValue());
            multipart.addFormDataPart(f.getKey(), f.getValue().getName(), part);
        }
        return multipart.build();
    }
}
