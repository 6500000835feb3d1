// Stand-in for OkGo's Response (com.lzy.okgo.model): the parsed body or the failure of a call.
package com.lzy.okgo.model;

import okhttp3.Call;

public class Response<T> {
    private T body;
    private Throwable throwable;
    /**
     * The code is stored as given, unlike OkGo, which reads it from the raw okhttp response and
     * gives -1 when there is none.
     */
    private int code;
    private Call rawCall;

    public static <T> Response<T> success(T body, Call call, int code) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawCall = call;
        r.code = code;
        return r;
    }

    public static <T> Response<T> error(Throwable throwable, Call call, int code) {
        Response<T> r = new Response<>();
        r.throwable = throwable;
        r.rawCall = call;
        r.code = code;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return throwable;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    public Call getRawCall() {
        return rawCall;
    }
}
