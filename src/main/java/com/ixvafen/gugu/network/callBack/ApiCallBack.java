/*
 * Adapts the raw request callback into two methods: onSuccess receives the data taken out of
 * BaseResult, and onError receives the code and message. On failure, a toast is shown first. When
 * the device is offline the toast uses a fixed "connect network" string; otherwise it shows the
 * server message, if that is not empty. The whole failure path is skipped when the bound view's
 * Activity is finishing or destroyed.
 */
package com.ixvafen.gugu.network.callBack;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.network.Iview;
import com.ixvafen.gugu.util.NetworkUtils;

/**
 * 请求回调
 * @param <T> 请求返回的自定义bean(实体类)
 */

public abstract class ApiCallBack<T> extends CallBack<T> {
    public ApiCallBack(Iview iview) {
        super(iview);
    }

    /**
     * Treats any context that is not an Activity, including null, as finished, so onFails skips
     * failures for views backed by a non-Activity context.
     */
    public static boolean isFinish(Context activity) {
        Activity context = null;
        if (activity instanceof Activity) {
            context = (Activity) activity;
        }
        if (context == null || context.isFinishing()) {
            return true;
        }
        // isDestroyed exists only from API 17; older versions ask the support fragment manager
        // of a compat activity instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return context.isDestroyed();
        }
        if (context instanceof AppCompatActivity) {
            return ((AppCompatActivity) context).getSupportFragmentManager().isDestroyed();
        }
        // Below API 17 with a plain Activity there is no destruction check, so a non-finishing
        // Activity counts as alive.
        return false;
    }
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    /** 在Activity存在的情况下才会走完接口解析流程 **/
    @Override
    public void onFails(int code, String msg) {
        // When iview is null the Activity check is skipped, so the toast and onError still run.
        if (iview != null && isFinish(iview.getViewContext()))return;
        if(!NetworkUtils.isNetworkConnected(BaseApp.getInstance())) {
            ToastUtil.showToast(BaseApp.getInstance(),BaseApp.getInstance().getString(R.string.Please_connect_network) );
        }else{
            if(!TextUtils.isEmpty(msg))
            ToastUtil.showToast(BaseApp.getInstance(),msg );
        }

        onError(code, msg);


    }

    @Override
    public void onLoadSuccess(BaseResult<T> result) {
        // Only the data payload reaches subclasses; the rest of BaseResult stops here.
        onSuccess(result.getData());
    }

    /**
     * 请求成功调用当前方法
     * @param res 请求返回的自定义bean(实体类)
     */
    public abstract void onSuccess(T res);

    /**
     * 错误回调方法
     * @param code 异常编号
     * @param msg 异常信息
     */
    public abstract void onError(int code,String msg);
}
