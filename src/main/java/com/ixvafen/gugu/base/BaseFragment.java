/*
 * Base for the app's fragments. It inflates and caches the layout from getLayoutId, binds views
 * with ButterKnife, registers with EventBus and calls initView once, and it offers dialogs,
 * activity launching and server requests. Post and Get both add the common parameters to the
 * caller's map and encrypt it into one "args" form field. They send it as a form POST with
 * tokenMap headers, tagged with this fragment, and hand a code-200 reply to the given
 * SuccessCallback, using the request's code as the id. onDestroyView unbinds the views and cancels
 * the tagged requests; onDestroy unregisters from EventBus and drops the cached view.
 */
package com.ixvafen.gugu.base;

import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.RequestBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.Iview;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.LoadDialog;
import com.ixvafen.gugu.view.TextProgressDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.simple.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, Iview {
    private android.app.Dialog mDialog;
    public FragmentActivity mActivity;

    /**
     * Static, so one HttpParams instance is shared by every fragment; the first onCreateView that
     * finds it null creates it.
     */
    public static HttpParams mParams;

    public Context mContext;
    public View mView;
    /**
     * Created lazily by the first response this fragment handles, then reused for every later
     * reply.
     */
    private Gson gson;

    private int time;

    /**
     * 初始化页面
     */
    public abstract void initView();

    /**
     * 布局ID
     */
    public abstract int getLayoutId();

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    @Override
    public Lifecycle getViewLifecycle() {
        return this.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        mActivity = getActivity();
        if (mParams == null) mParams = new HttpParams();
        // The view is kept across onCreateView calls, so event-bus registration and initView run
        // only the first time.
        if (mView == null) {
            mView = LayoutInflater.from(mContext).inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this,mView);// 初始化控件
            EventBus.getDefault().register(this);//注册
            initView();
        } else {
            // A View can have only one parent, so the cached view is detached from the previous
            // container before it is returned again; adding it to the new container while still
            // attached would throw.
            ViewGroup p = (ViewGroup) mView.getParent();
            if (p != null) {
                p.removeView(mView);
            }
            // Views are rebound on every onCreateView because onDestroyView unbinds them each
            // time.
            unbinder = ButterKnife.bind(this, mView);
        }
        return mView;
    }

    public void showDialog() {
        // Shows whatever mDialog holds, which is the TextProgressDialog from showLoading if no
        // hide followed it; otherwise a LoadDialog is built once and reused.
        if (mDialog == null)
            mDialog = new LoadDialog(mActivity,R.style.CustomDialog);
        mDialog.show();
    }

    /** The loading dialog with a message (uploading, publishing); hideLoading or hideDialog closes it. */
    public void showLoading(String info) {
        // The current dialog is dismissed first, so the replaced one is not left on screen with no
        // reference to it.
        hideDialog();
        mDialog = new TextProgressDialog(mActivity, R.style.CustomDialog, info);
        mDialog.show();
    }

    public void showDialog(String info) {
        showLoading(info);
    }

    public void hideLoading() {
        hideDialog();
    }

    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Clearing the field makes the next showDialog build a fresh LoadDialog instead of
            // showing the dismissed one again.
            mDialog = null;
        }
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
        Intent intent = new Intent(mContext, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result arrives in this fragment's onActivityResult under requestCode.
        startActivityForResult(intent, requestCode);
    }

    //后台请求数据callback
    private class FragmentResponseCallback extends StringCallback {
        private final SuccessCallback requestSuccess;

        FragmentResponseCallback(SuccessCallback requestSuccess) {
            this.requestSuccess = requestSuccess;
        }

        @Override
        public void inProgress(float progress, long total, int id) {
        }

        @Override
        public void onBefore(Request request, int id) {
            getActivity().setTitle("loading...");
        }

        @Override
        public void onAfter(int id) {
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only logged: the SuccessCallback is not called and no dialog is closed
            // here.
            Log.i(">>>>>>failed", e.getMessage() + "");
        }

        @Override
        public void onResponse(String response, int id) {
            handleResponse(response, id);
        }

        /**
         * Acts on the parsed code alone: a blank reply is dropped before parsing, and 404, 400 or
         * any other code is ignored, so the caller hears only about code 200.
         */
        public void handleResponse(String response, int id) {
            if (gson == null) {
                gson = new Gson();
            }
            // The log tag uses the url field, which holds the url of this fragment's most recent
            // Post or Get.
            Log.i(">>>>" + url, response);
            if (!CommonUtils.isBlank(response)) {
                RequestBean r = gson.fromJson(response, RequestBean.class);
                int code = r.getCode();
                switch (code) {
                    default:
                        break;
                    case 200://成功
                        // Each reply goes to the callback its own request was sent with.
                        requestSuccess.sendSuccessResultCallback(id, response);
                        break;
                    case 404:
                        break;
                    case 400://失败
                        break;
                }

            }
        }
    }

    public void toastShow(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happened only when mView was inflated, so this check pairs unregister with
        // that register; nulling mView makes a later onCreateView inflate and register again.
        if (mView != null) {
            EventBus.getDefault().unregister(this);
            mView = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView runs before onDestroy; unbinding here and rebinding in onCreateView ties
        // the bindings to the current view, and requests tagged with this fragment are then
        // cancelled.
        if (unbinder != null) {
            unbinder.unbind();
        }

        //取消网络
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Empty here; appBar sends the back icon's clicks to this method, so a subclass must override
     * it to react.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * post 请求
     */
    public void Post(String url, int code, Map map, SuccessCallback requestSuccess) {
        // The caller's map is changed in place, even when offline, and the common values replace
        // any caller entries with the same keys (lang, timestamp, version, platform).
        map.putAll(common());
        final String args = TextUtil.buildEncryptedArgs(map);
        // When offline, no request is sent and the callback is never called; only a toast is
        // shown.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            this.url = url;
            // 带请求头与参数请求
            PostFormBuilder postCall = OkHttpUtils.post()
                    .url(url);
            // id(code) comes back as the id passed to the callback, so one SuccessCallback can
            // tell several requests apart; the tag lets onDestroyView cancel them.
            postCall
                            .headers(tokenMap()).addParams("args", args)
                            .id(code)
                            .tag(this).build()
                            .execute(new FragmentResponseCallback(requestSuccess));
        } else {
            toastShow("请连接网络~");
        }
    }

    private String url;

    private Unbinder unbinder;

    /**
     * get 请求
     */
    public void Get(String url, int code, Map map, SuccessCallback requestSuccess) {
        // Sends the same form POST as Post, with identical parameters, headers, tag and reply
        // handling.
        map.putAll(common());
        final String args = TextUtil.buildEncryptedArgs(map);
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            this.url = url;
            // 带请求头与参数请求
            PostFormBuilder postCall = OkHttpUtils.post()
                    .url(url);
            postCall
                            .headers(tokenMap()).addParams("args", args)
                            .id(code)
                            .tag(this).build()
                            .execute(new FragmentResponseCallback(requestSuccess));
        } else {
            toastShow("请连接网络~");
        }
    }

    public interface SuccessCallback {
         void sendSuccessResultCallback(int what, String json);
    }

    /** The name most fragments implement SuccessCallback under. */
    public interface RequestSuccess extends SuccessCallback {
    }

    /** The same post as Post (encrypted args, reply to the callback). */
    public void Post2(String url, int code, Map map, SuccessCallback requestSuccess) {
        Post(url, code, map, requestSuccess);
    }

    public void appBar(String title) {
        // Needs a layout with iv_back and tv_title and must run after onCreateView has set mView;
        // clicks on the back icon go to onClick.
        ImageView iv_back = mView.findViewById(R.id.iv_back);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        iv_back.setOnClickListener(this);
    }

    public Map<String,String> common(){
        // Example: with is_language unset, the default true gives lang "2" and false gives "1";
        // the timestamp is whole seconds, so 12345678 ms becomes "12345".
        Map<String ,String> params = new HashMap<>();
        //当前语言
        params.put("lang", ((Boolean) SpUtils.getValue(getActivity(), "is_language", true))?"2":"1");
        //当前时间戳
        params.put("timestamp", "" + System.currentTimeMillis() / 1000);
        //版本
        params.put("version", "3.2");
        //设备
        params.put("platform", "android");
        return params;
    }

    public Map<String,String> tokenMap() {
        // The headers repeat lang, version and platform from common and add the stored
        // AppAuthorization token, registration_id, os and device.
        Map<String, String> headere = new HashMap<>();
        String token = (String) SpUtils.getValue(getActivity(), "AppAuthorization", "");
        boolean isLang = (Boolean) SpUtils.getValue(getActivity(), "is_language", true);
        String reid = (String) SpUtils.getValue(getActivity(), "registration_id", "");
        headere.put("lang", isLang ? "2" : "1");//当前语言
        headere.put("version", "3.2");//版本
        headere.put("platform", "android");

        headere.put("AppAuthorization", "" + token);//token 标识符
        headere.put("registration_id", reid);
        // If reading os or device throws, the error is printed and the map is returned without the
        // entries not yet added, so the request is still sent.
        try {
            headere.put("os",CommonUtils.getSystemVersion());
            headere.put("device",CommonUtils.getDeviceModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headere;
    }

}
