// Stand-in for okhttputils' GetBuilder (com.zhy.http.okhttp.builder): params go into the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.OkHttpRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        return new OkHttpRequest(url, tag, headers, id) {
            @Override
            protected Request.Builder buildRequest(Request.Builder builder) {
                HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        u.addQueryParameter(e.getKey(), e.getValue());
                    }
                }
                return builder.url(u.build()).get();
            }
        }.build();
    }
}
