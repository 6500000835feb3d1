// Stand-in for okhttputils' OkHttpRequest (com.zhy.http.okhttp.request): the okhttp Request a builder describes.
package com.zhy.http.okhttp.request;

import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequest {
    protected final String url;
    protected final Object tag;
    protected final Map<String, String> headers;
    protected final int id;

    protected OkHttpRequest(String url, Object tag, Map<String, String> headers, int id) {
        if (url == null) throw new IllegalArgumentException("url can not be null.");
        this.url = url;
        this.tag = tag;
        this.headers = headers;
        this.id = id;
    }

    protected abstract Request.Builder buildRequest(Request.Builder builder);

    public Request generateRequest() {
        Request.Builder builder = new Request.Builder().tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // Null names or values are skipped here, whereas the library hands them to
                // okhttp's Headers.Builder, which rejects null.
                if (e.getKey() != null && e.getValue() != null) builder.header(e.getKey(), e.getValue());
            }
        }
        return buildRequest(builder).build();
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    public int getId() {
        return id;
    }
}
