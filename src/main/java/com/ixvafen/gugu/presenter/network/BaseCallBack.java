package com.ixvafen.gugu.presenter.network;

import androidx.lifecycle.Lifecycle;

import android.content.Context;

import com.ixvafen.gugu.presenter.network.callBack.CallBack;

import okhttp3.Call;

/**
 * A presenter-request callback for screens that implement the network package's Iview: the reply
 * data arrives in onSuccess; failures are ignored unless onFails is overridden.
 */
public abstract class BaseCallBack<T> extends CallBack<T> {

    public BaseCallBack(final com.ixvafen.gugu.network.Iview view) {
        super(view == null ? null : new Iview() {
            @Override
            public Lifecycle getViewLifecycle() {
                return view.getViewLifecycle();
            }

            @Override
            public Context getViewContext() {
                return view.getViewContext();
            }
        });
    }

    /** The reply's data; there is no OkHttp call object on this path, so call is null. */
    public abstract void onSuccess(Call call, Object response, int id);

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onLoadSuccess(BaseResult<T> result) {
        onSuccess(null, result.getData(), 0);
    }

    @Override
    public void onFails(int code, String msg) {
    }
}
