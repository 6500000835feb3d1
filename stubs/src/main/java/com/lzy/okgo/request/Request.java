// Stand-in for OkGo's Request (com.lzy.okgo.request): params, headers, tag; execute runs the call and answers on
// the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder generateRequest(okhttp3.Request.Builder builder);

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        // This runs on the calling thread and receives no request, unlike OkGo, which hands the
        // request to onStart on the main thread.
        callback.onStart();
        OkGo.getInstance().getOkHttpClient().newCall(generateRequest(builder).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is reported at once with code -1, unlike OkGo, which first retries
                // timed-out calls up to its retry count.
                post(main, callback, Response.<T>error(e, call, -1), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Every non-2xx status becomes an error here, unlike OkGo, which fails only
                    // 404 and 5xx and passes other codes to convertResponse.
                    if (!response.isSuccessful()) {
                        post(main, callback, Response.<T>error(new IOException("HTTP " + response.code()), call, response.code()), false);
                    } else {
                        post(main, callback, Response.success(callback.convertResponse(response), call, response.code()), true);
                    }
                } catch (Throwable t) {
                    post(main, callback, Response.<T>error(t, call, response.code()), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void post(Handler main, final Callback<T> callback, final Response<T> response, final boolean success) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (success) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
