/*
 * Adapts the generic network callback for screens. The start and completion hooks do nothing, and
 * a success is unwrapped so onSuccess gets only the data. A failure is first dropped if the host
 * screen is gone; otherwise it is passed to T.showShort and then to onError, so subclasses
 * implement only onSuccess and onError.
 */
package com.ixvafen.gugu.presenter.network.callBack;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.presenter.network.Iview;
import com.ixvafen.gugu.util.NetworkUtils;

public abstract class ApiCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    public ApiCallBack(Iview iview) {
        super(iview);
    }

    @Override
    public void onLoadSuccess(BaseResult<T> result) {
        // Subclasses get only getData(), not the BaseResult wrapper itself.
        onSuccess(result.getData());
    }

    public abstract void onSuccess(T data);

    // 宿主界面为空、正在关闭或已销毁时返回 true
    public static boolean isFinish(Context context) {
        Activity activity = null;
        if (context instanceof Activity) activity = (Activity) context;
        // A context that is not an Activity counts as finished. On API 17 and up the activity's
        // own destroyed flag is checked, and below that a compat activity's fragment manager's.
        return ((activity == null || activity.isFinishing())
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? activity.isDestroyed()
                : activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportFragmentManager().isDestroyed()));
    }

    @Override
    public void onFails(int code, String msg) {
        // When the screen is finishing or destroyed, nothing is shown and onError is not called. A
        // null iview skips this check.
        if (iview != null && isFinish(iview.getViewContext()))
            return;
        // With no connection, a fixed resource string takes the server message's place. Otherwise
        // an empty or null msg shows nothing.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getInstance())){
            com.ixvafen.gugu.manager.T.showShort(BaseApp.getInstance(), BaseApp.getInstance().getString(R.string.Please_connect_network));
        }else {
            if (!TextUtils.isEmpty(msg)) {
                com.ixvafen.gugu.manager.T.showShort(BaseApp.getInstance(), msg);
            }
        }

        // Called for every failure whose screen is still alive, whether or not a message was
        // shown.
        onError(code, msg);
    }

    public abstract void onError(int code, String msg);
}
