/*
 * Base activity that builds each screen in onCreate (preInit, layout, ButterKnife, EventBus,
 * shared Glide options, then initView) and tracks open activities in BaseApp and the static
 * activityStack. request posts the caller's map plus the common parameters as one encrypted "args"
 * field with tokenMap headers, tagged with this activity. ActivityResponseCallback parses the
 * reply's code and decides whether to call the ResultCallback, show a toast or open the
 * expired-login dialog. onDestroy undoes the setup: it unbinds views, unregisters, cancels tagged
 * requests and removes the activity from both trackers. attachBaseContext applies the stored
 * language before anything else.
 */
package com.ixvafen.gugu.base;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.model.HttpParams;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.bean.RequestBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.Iview;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.RoundedCornerTransformation;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.TextProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.simple.eventbus.EventBus;

public abstract class Bases2Activity extends AppCompatActivity implements View.OnClickListener,Iview {

    /**
     * Static list of live activities of this type, filled in onCreate and emptied by finish or
     * onDestroy; List.remove on an absent item does nothing, so removing twice does no harm.
     */
    public static List<Activity> activityStack;
    /**
     * Glide options shared by all activities as statics; each is built once by the first onCreate
     * that finds it null and is never rebuilt.
     */
    public static RequestOptions plainPlaceholder;
    public static RequestOptions cropPlaceholder;
    public static RequestOptions dontAnimatePlaceholder;
    public static RequestOptions emptyPlaceholder;
    public static RequestOptions roundedPlaceholder;
    public static HttpParams httpParams;

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Hook run after super.onCreate and before setContentView, for work that must come before the
     * layout; empty by default.
     */
    protected void preInit() {
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Lifecycle getViewLifecycle() {
        return this.getLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate; onDestroy removes it from BaseApp again.
        BaseApp.getInstance().addActivity(this);//打开activity便于退出
        super.onCreate(savedInstanceState);
        preInit();
        setContentView(getLayoutId());
        // 初始化控件
        unbinder = ButterKnife.bind(this);
        // Registered after the views are bound, so subscribers run with bound views; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        if (roundedPlaceholder == null)
            roundedPlaceholder = new RequestOptions().centerInside().error(R.mipmap.zhanweitu2);
        if (emptyPlaceholder == null)
            emptyPlaceholder = RequestOptions.noAnimation().error(R.mipmap.zhanweitu5);
        if (dontAnimatePlaceholder == null)
            dontAnimatePlaceholder = new RequestOptions().centerCrop().error(R.mipmap.zhanweitu1);
        // The RoundedCornerTransformation is given this activity, so the object kept in the static
        // field is built with the first activity that reaches this line.
        if (cropPlaceholder == null)
            cropPlaceholder = new RequestOptions().centerCrop().transform(new RoundedCornerTransformation(this, 10))
                    .error(R.mipmap.zhanweitu5);
        if (plainPlaceholder == null)
            plainPlaceholder = new RequestOptions().error(R.mipmap.zhanweitu4);

        if (httpParams == null) {
            httpParams = new HttpParams();
        }
        if (activityStack == null) activityStack = new ArrayList<>();
        // Entries are removed in finish() and in onDestroy().
        activityStack.add(this);

        // An exception from initView is logged instead of thrown, so the activity still opens with
        // whatever initView set up before it failed.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError("initview", e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);//注销

        //取消网络
        OkHttpUtils.getInstance().cancelTag(this);
        // 释放资源
        BaseApp.getInstance().removeActivity(this);
        // finish() may already have removed this entry; the repeated remove is then a no-op.
        activityStack.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    //使多语言起效
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so resources and strings follow
        // the stored language choice.
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; a subclass that overrides onClick keeps this behaviour
        // only by calling super.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        activityStack.remove(this);
        super.finish();
    }

    /**
     * 跳转
     *
     * @param activity 执行跳转的activity
     */
    public void openActivity(Class<?> activity) {
        openActivity(activity, null);
    }

    /**
     * 跳转
     *
     * @param activity 执行跳转的activity
     * @param bundle   跳转携带的数据
     */
    public void openActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 显示toast
     *
     * @param str toast显示的文字
     */
    public void showToast(String str) {
        // Empty or null text is ignored, so a server reply with no msg shows no toast.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ToastUtil.showToast(this, str);
    }

    private ActivityResponseCallback responseCallback;
    private ResultCallback resultCallback;
    private Gson gson;
    private Unbinder unbinder;

    private TextProgressDialog loadingDialog;

    /**
     * 关闭加载框
     */
    public void dismissLoadingDialog() {
        // Only a dialog that is showing is dismissed and cleared; one that is not showing stays in
        // the field.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    //后台请求数据callback
    private class ActivityResponseCallback extends StringCallback {
        /**
         * The url and callback are fixed when the object is built, so the replies of concurrent
         * requests do not mix.
         */
        private final String url;
        private final ResultCallback resultCallback;

        ActivityResponseCallback(String url, ResultCallback resultCallback) {
            this.url = url;
            this.resultCallback = resultCallback;
        }

        @Override
        public void inProgress(float progress, long total, int id) {
        }

        @Override
        public void onBefore(Request request, int id) {
            setTitle("loading...");
        }

        @Override
        public void onAfter(int id) {
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // The ResultCallback is not called on a network error; only the loading dialog is
            // closed.
            Log.i(">>>>>>failed", e.getMessage() + e.getLocalizedMessage());
            dismissLoadingDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            handleResponse(response, id);
        }

        public void handleResponse(String response, int id) {
            if (gson == null) {
                gson = new Gson();
            }
            Log.i(">>>>" + url, response);
            // A blank body, unparsable JSON or a null parse result ends handling without calling
            // the ResultCallback; only a parse error also closes the loading dialog.
            if (CommonUtils.isBlank(response)) return;
            RequestBean r;
            try {
                r = gson.fromJson(response, RequestBean.class);
            } catch (JsonParseException e) {
                Log.i(">>>>>>failed", "" + e.getMessage());
                dismissLoadingDialog();
                return;
            }
            if (r == null) return;
            // Example: {"code":4001,"msg":"x"} toasts "x" and still passes the full JSON to
            // onSuccess2 with the request's id, while code 500 would only toast its msg.
            switch (r.getCode()) {
                default:
                    showToast(r.getMsg());
                    break;
                case 200://成功
                    resultCallback.onSuccess2(id, response);
                    break;
                case 400://失败
                    dismissLoadingDialog();
                    showToast(r.getMsg());
                    // A 400 whose message contains 特权 or privileges is also forwarded to
                    // onSuccess2, so the caller can react to it besides the toast.
                    if (r.getMsg() != null && (r.getMsg().contains("特权") || r.getMsg().contains("privileges"))) {
                        resultCallback.onSuccess2(id, response);
                    }
                    break;
                // 4002 and 4003 open the blocking expired dialog and do not notify the caller.
                case 4003:
                case 4002://token 失效
                    // 弹框窗-> 提示
                    showExpiredDialog(r.getMsg(), r.getCode());
                    break;
                case 4001:
                    showToast(r.getMsg());
                    resultCallback.onSuccess2(id, response);
                    break;
            }
        }

    }

    public interface ResultCallback {
        void onSuccess2(int what, String json);
    }

    private ButtonDialog expiredDialog;
    /**
     * Cached once from the expired dialog, so later calls only change its text.
     */
    TextView messageView;

    //异常情况->状态过期
    private void showExpiredDialog(String msg, int code) {
        // The dialog is built once and reused; each call refreshes its message and listeners.
        if (expiredDialog == null) {
            expiredDialog = new ButtonDialog(this, R.layout.layout_expired, new int[]{
                    R.id.tv_affirm, R.id.tv_lable}, 0, false, true, Gravity.CENTER);
        }
        expiredDialog.show();
        expiredDialog.setCanceledOnTouchOutside(false);//点击屏幕不消失

        // The view at index 1 of getClickedViews is cached as the message TextView on first use.
        if (messageView == null)
            messageView = (TextView) expiredDialog.getClickedViews().get(1);
        messageView.setText(msg);
        // Only tv_affirm reacts: it clears the stored account values to empty strings and opens
        // StartLoginActivity, but this activity itself is not finished here.
        expiredDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        // 清掉用户的缓存数据...
                        expiredDialog.dismiss();
                        SpUtils.putValue(Bases2Activity.this, "tel", "");
                        SpUtils.putValue(Bases2Activity.this, "sex", "");
                        SpUtils.putValue(Bases2Activity.this, "born", "");
                        SpUtils.putValue(Bases2Activity.this, "img", "");
                        SpUtils.putValue(Bases2Activity.this, "AppAuthorization", "");
                        SpUtils.putValue(Bases2Activity.this, "token", "");
                        SpUtils.putValue(Bases2Activity.this, "imei", "");
                        SpUtils.putValue(Bases2Activity.this, "memberId", "");
                        SpUtils.putValue(Bases2Activity.this, "imgpath", "");
                        // 进入登录界面
                        openActivity(StartLoginActivity.class);
                        break;
                }
            }
        });
        expiredDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the back key consumes it, so with outside touches disabled
                // only tv_affirm can close the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    private String url;

    public void request(String url, int code, Map<String, String> map, ResultCallback resultCallback) {
        // The caller's map is changed in place, even when offline, and the common values overwrite
        // caller keys with the same names.
        map.putAll(common());
        final String args = TextUtil.buildEncryptedArgs(map);
        // When offline, no request is made and resultCallback is not called.
        if (NetworkUtils.isNetworkConnected(this)) {
            this.url = url;
            // Each call gets its own response callback, so every response is delivered to the
            // callback and url it was requested with.
            this.resultCallback = resultCallback;
            responseCallback = new ActivityResponseCallback(url, resultCallback);
            // 带请求头与参数请求
            PostFormBuilder postCall = OkHttpUtils.post()
                    .url(url);
            // The code becomes the response id passed to onSuccess2; the tag lets onDestroy cancel
            // pending requests.
            postCall
                    .headers(tokenMap()).addParams("args", args)
                    .id(code)
                    .tag(this).build()
                    .execute(responseCallback);
        } else {
            showToast(getString(R.string.Please_connect_network));
        }
    }

    public Map<String ,String> common(){
        // Same keys as the fragment version: lang is "2" when is_language is true or unset and "1"
        // otherwise, and the timestamp is in whole seconds.
        Map<String ,String> params = new HashMap<>();
        //当前语言
        params.put("lang", ((Boolean) SpUtils.getValue(this, "is_language", true))?"2":"1");
        //当前时间戳
        params.put("timestamp", "" + System.currentTimeMillis() / 1000);
        //设备
        params.put("platform", "android");
        //版本
        params.put("version", "3.2");
        return params;
    }

    public Map<String,String> tokenMap() {
        // The headers carry the stored token and registration_id alongside lang, version and
        // platform.
        Map<String, String> headere = new HashMap<>();
        String token = (String) SpUtils.getValue(this, "AppAuthorization", "");
        String reid = (String) SpUtils.getValue(this, "registration_id", "");
        headere.put("lang", ((Boolean) SpUtils.getValue(this, "is_language", true)) ? "2" : "1");
        headere.put("version", "3.2");
        headere.put("platform", "android");

        headere.put("AppAuthorization", "" + token);//token 标识符
        headere.put("registration_id", reid);
        // If reading os or device throws, the error is printed and the headers are still returned,
        // without the entries not yet added.
        try {
            headere.put("os", CommonUtils.getSystemVersion());
            headere.put("device", CommonUtils.getDeviceModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headere;
    }

}
