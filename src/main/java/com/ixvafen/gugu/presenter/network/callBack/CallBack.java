/*
 * Holds the view that a request reports to and declares the hooks a request drives: onStart,
 * onCompleted, onFails, and onLoadSuccess with the whole BaseResult. The type lookups pass the
 * runtime subclass, not T, to the helpers in Utils.
 */
package com.ixvafen.gugu.presenter.network.callBack;

import androidx.lifecycle.LifecycleObserver;

import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.presenter.network.Iview;
import com.ixvafen.gugu.presenter.network.Utils;

import java.lang.reflect.Type;

public abstract class CallBack<T> implements IType<T> {

    protected Iview iview;

    public CallBack(Iview iview) {
        this.iview = iview;

    }

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onFails(int code, String msg);

    public abstract void onLoadSuccess(BaseResult<T> BaseResult);



    public Type getRawType() {
        return Utils.findRawType(this.getClass());
    }

    @Override
    public Type getType() {
        return Utils.findNeedClass(this.getClass());
    }


    /**
     * Does nothing without a view; otherwise the observer follows the view's lifecycle.
     */
    public void bindLifcycle(LifecycleObserver lifecycleObserver) {
        if (iview != null)
            iview.getViewLifecycle().addObserver(lifecycleObserver);
    }

}
