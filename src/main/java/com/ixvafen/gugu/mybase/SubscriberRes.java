/*
 * Wraps a Retrofit call whose body is a BaseEntityRes envelope. The constructor enqueues the call
 * at once, so creating the object starts the request. The callback sends the unwrapped data to
 * onSuccess, or calls completeDialog for an error code, a null body or a failure.
 */
package com.ixvafen.gugu.mybase;

import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.util.ToolsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求支持类ResponseBody
 */
public abstract class SubscriberRes<T> {

    protected int recordCount=0;

    public SubscriberRes(Call<BaseEntityRes<T>> observable) {
        observable.enqueue(new Callback<BaseEntityRes<T>>() {
            @Override
            public void onResponse(Call<BaseEntityRes<T>> call, Response<BaseEntityRes<T>> response) {
                if (response.body()!=null){
                    // Both 200 and 0 count as success; recordCount is set before onSuccess so the
                    // subclass can read it there. onSuccess is not followed by completeDialog, so
                    // the subclass closes its own dialog on success.
                    if (response.body().code==200 || response.body().code==0 ){
                        recordCount=response.body().recordCount;
                        onSuccess(response.body().data);
                    }else {
                        // Any other code closes the dialog and toasts msg when present. A null
                        // body closes the dialog without a message.
                        completeDialog();
                        if (response.body().msg!=null){
                            String msg=response.body().msg;
                            ToolsUtils.toast(BaseApp.getContext(),response.body().msg );
                        }
                    }

                } else {
                    completeDialog();
                }

            }

            @Override
            public void onFailure(Call<BaseEntityRes<T>> call, Throwable t) {
                String tr=t.getMessage();

                // Network and conversion errors land here; only completeDialog runs and no toast
                // is shown.
                completeDialog();
            }
        });
    }

    public abstract void onSuccess(T body);

    public abstract void completeDialog();
}
