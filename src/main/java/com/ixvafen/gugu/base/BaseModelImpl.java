/*
 * Posts the parameters to the URL with OkGo and passes the response body string to the listener.
 * The callback is chosen by type: success for DEFAULT_TYPE, refresh for REFRESH_TYPE and loadMore
 * for LOADING_MORE_TYPE.
 */
package com.ixvafen.gugu.base;

import android.annotation.SuppressLint;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class BaseModelImpl implements BaseModel<String> {

    @Override
    public void netData(String url, HttpParams httpParams, final OnBaseModelListener<String> listener, final int type) {
        OkGo.<String>post(url).params(httpParams).execute(new StringCallback() {
            @Override
            @SuppressLint("LogNotTimber")
            public void onSuccess(Response<String> response) {
                response.code();
                // A type outside the three constants matches no case, so a successful response
                // reaches no callback.
                switch (type){
                    case DEFAULT_TYPE:
                        listener.success(response.body());
                        break;
                    case REFRESH_TYPE:
                        listener.refresh(response.body());
                        break;
                    case LOADING_MORE_TYPE:
                        listener.loadMore(response.body());
                        break;
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors go to failed whatever the type is, and the listener is told before OkGo's
                // own error handling runs.
                listener.failed(response.body());
                super.onError(response);
            }
        });
    }
}
