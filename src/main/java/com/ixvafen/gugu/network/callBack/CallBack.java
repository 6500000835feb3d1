/*
 * Holds the view a request belongs to and exposes the reflected types used to parse its response.
 * Subclasses supply the four lifecycle hooks, and bindLifcycle attaches an observer to the view's
 * lifecycle.
 */
package com.ixvafen.gugu.network.callBack;

import androidx.lifecycle.LifecycleObserver;

import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.network.Iview;
import com.ixvafen.gugu.presenter.network.Utils;

import java.lang.reflect.Type;

public abstract class CallBack<T> implements IType<T>{
    protected Iview iview;

    public CallBack(Iview view){
        this.iview = view;
    }

    public abstract void onStart();
    public abstract void onCompleted();
    public abstract void onLoadSuccess(BaseResult<T> data);
    public abstract void onFails(int code,String msg);

    /**
     * Does nothing when the callback was built with a null view.
     */
    public void bindLifcycle(LifecycleObserver lifecycle) {
        if (iview != null)
            iview.getViewLifecycle().addObserver(lifecycle);

    }

    /** 获取原始type **/
    public Type getRawType(){
        return Utils.findRawType(this.getClass());
    }

    @Override
    public Type getType() {
        return Utils.findNeedClass(getClass());
    }

}
