// Stand-in for okhttputils' LoggerInterceptor (com.zhy.http.okhttp.log): logs each request and response.
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag) {
        this(tag, false);
    }

    /**
     * The library also logs request headers and bodies, whereas this stub logs only method, url,
     * status and, optionally, the response body.
     */
    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.e(tag, "method : " + request.method() + ", url : " + request.url());
        Response response = chain.proceed(request);
        Log.e(tag, "code : " + response.code() + ", url : " + response.request().url());
        if (showResponse && response.body() != null) {
            Log.e(tag, "body : " + response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
