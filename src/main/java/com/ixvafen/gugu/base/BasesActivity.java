/*
 * Base activity the app's screens extend. onCreate wraps setup around the subclass's getLayoutId
 * and initView: it registers the activity with the app and a shared list, binds views, subscribes
 * to events and builds shared Glide options once. postRequest, getRequest and postFileRequest add
 * common fields, encrypt them into one "args" value, add headers and send through OkHttpUtils with
 * a new ResponseCallback. The callback reads the JSON reply code and then calls the listener,
 * shows a toast, or opens a dialog that clears stored login data and opens the login screen.
 * Requests are tagged with the activity so onDestroy can cancel them.
 */
package com.ixvafen.gugu.base;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.model.HttpParams;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.bean.RequestBean;
import com.ixvafen.gugu.network.Iview;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.RoundedCornerTransformation;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.view.LoadDialog;
import com.ixvafen.gugu.view.TextProgressDialog;
import com.ixvafen.gugu.manager.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.simple.eventbus.EventBus;

public abstract class BasesActivity extends AppCompatActivity implements View.OnClickListener, Iview {
    /**
     * This list is shared by every instance. The first onCreate creates it, each onCreate adds to
     * it, and finish and onDestroy remove from it.
     */
    public static List<Activity> activityStack;
    /**
     * Shared by all instances; onCreate creates it once while it is still null.
     */
    public static HttpParams httpParams;
    /**
     * These five Glide option sets are static, so the first onCreate builds each one once and
     * every later activity reuses the same objects; each sets the error image shown when a load
     * fails.
     */
    public static RequestOptions loadingOptions;
    public static RequestOptions emptyOptions;
    public static RequestOptions errorOptions;
    public static RequestOptions avatarOptions;
    public static RequestOptions placeholderOptions;
    /**
     * 网络加载中动画
     */
    private LoadDialog loadingDialog;
    /**
     * A new callback is created for each request and holds that request's url and listener.
     */
    private ResponseCallback responseCallback;
    /**
     * Built lazily by the first parsed reply and then reused for every later reply in this
     * activity.
     */
    private Gson gson;

    /**
     * requestUrl and resultListener hold only the latest request's values. Each reply uses the
     * url and listener stored in its own callback.
     */
    private String requestUrl;


    private ResultListener resultListener;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale chosen through MultiLanguage before the activity
        // attaches it, so resources loaded by this activity use that language.
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    /**
     * Shows the blocking dialog for reply codes 4002 and 4003. The dialog and its label view are
     * created on first use and cached, so later calls only change the message and reset the click
     * listener.
     */
    private void showExpiredDialog(String messge, int code){
        if (expiredDialog == null) {
            expiredDialog = new ButtonDialog(this, R.layout.layout_expired, new int[]{R.id.tv_affirm, R.id.tv_lable}, 0, false, true, Gravity.CENTER);
        }
        expiredDialog.show();
        // Touches outside do not close it, and the key listener below swallows Back, so only the
        // affirm button dismisses it.
        expiredDialog.setCanceledOnTouchOutside(false);
        if (lableView == null) {
            lableView = (TextView) expiredDialog.getClickedViews().get(1);
        }
        lableView.setText(messge);
        expiredDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View v) {
                if (v.getId() == R.id.tv_affirm) {
                    // After dismissing, nine stored values are set to empty strings, dropping the
                    // saved login data; the push receiver clears the same keys for its type 5
                    // notification.
                    expiredDialog.dismiss();
                    //清除本地信息

                    SpUtils.putValue(BasesActivity.this, "tel", "");
                    SpUtils.putValue(BasesActivity.this, "sex", "");
                    SpUtils.putValue(BasesActivity.this, "born", "");
                    SpUtils.putValue(BasesActivity.this, "img", "");
                    SpUtils.putValue(BasesActivity.this, "AppAuthorization", "");
                    SpUtils.putValue(BasesActivity.this, "token", "");
                    SpUtils.putValue(BasesActivity.this, "imei", "");
                    SpUtils.putValue(BasesActivity.this, "memberId", "");
                    SpUtils.putValue(BasesActivity.this, "imgpath", "");

                    // Opens the login screen without finishing this activity, so this activity
                    // stays on the back stack beneath it.
                    openActivity(StartLoginActivity.class);

                }
            }
        });
        expiredDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes Back; every other key falls through to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * Receives the request code given to the request method, which comes back as the reply id, and
     * the raw reply text; it is called only for the codes the callback forwards.
     */
    public interface ResultListener {
        void onResult(int requestId, String data);
    }

    /** The reply listener most screens implement: the request code and the raw JSON reply. */
    public interface RequestSuccess {
        void sendSuccessResultCallback(int what, String json);
    }

    /** postRequest for a RequestSuccess screen; the params map may hold any values. */
    public void Post(String url, int requestCode, Map params, final RequestSuccess requestSuccess) {
        postRequest(url, requestCode, params, new ResultListener() {
            @Override
            public void onResult(int requestId, String data) {
                requestSuccess.sendSuccessResultCallback(requestId, data);
            }
        });
    }

    /**
     * Does exactly what Post does.
     */
    public void Post2(String url, int requestCode, Map params, RequestSuccess requestSuccess) {
        Post(url, requestCode, params, requestSuccess);
    }

    /**
     * Same as Post but sent through getRequest as a GET; the params still become the encrypted
     * "args" value.
     */
    public void Get(String url, int requestCode, Map params, final RequestSuccess requestSuccess) {
        getRequest(url, requestCode, params, new ResultListener() {
            @Override
            public void onResult(int requestId, String data) {
                requestSuccess.sendSuccessResultCallback(requestId, data);
            }
        });
    }

    /**
     * The files map is sent under the part name "img" beside the encrypted args.
     */
    public void postFile(String url, int requestCode, Map params, HashMap<String, File> files, final RequestSuccess requestSuccess) {
        postFileRequest(url, requestCode, params, files, new ResultListener() {
            @Override
            public void onResult(int requestId, String data) {
                requestSuccess.sendSuccessResultCallback(requestId, data);
            }
        });
    }

    /**
     * Hook called in onCreate after super.onCreate and before setContentView, so a subclass can
     * change window settings before the layout is inflated; empty by default.
     */
    protected void onPreCreate() {

    }

    /**
     * 销毁网络加载中动画
     */
    public void dismissLoadingDialog() {
        // Does nothing when the field is null; otherwise dismisses the dialog and clears the
        // field.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Headers for every request sent from this class. lang is "2" when the stored is_language flag
     * is true or missing and "1" when it is false. A missing AppAuthorization or registration_id
     * is sent as an empty string. If reading the OS version or model throws, any header not yet
     * put is left out and the rest is still returned.
     */
    public Map<String, String> getHeaderParams() {
        Map<String, String> heads = new HashMap<>();
        String Authorization = (String) SpUtils.getValue(this, "AppAuthorization", "");
        String registration_id = (String) SpUtils.getValue(this, "registration_id", "");
        heads.put("lang", (boolean) SpUtils.getValue(this, "is_language", true) ? "2" : "1");
        heads.put("version", "3.2");
        heads.put("platform", "android");
        heads.put("AppAuthorization", Authorization + "");
        heads.put("registration_id", registration_id);
        try {
            heads.put("os", CommonUtils.getSystemVersion());
            heads.put("device", CommonUtils.getDeviceModel());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return heads;
    }

    /**
     * Merged into every request's params before encryption. timestamp is in whole seconds: 5999 ms
     * divided by 1000 in long arithmetic gives "5". lang follows the same rule as the header of
     * that name.
     */
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("lang", (boolean) SpUtils.getValue(this, "is_language", true)?"2":"1");
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params.put("platform", "android");
        params.put("version", "3.2");

        return params;
    }

    /**
     * Layout resource passed to setContentView in onCreate; it is inflated before ButterKnife
     * binds views.
     */
    protected abstract int getLayoutId();

    /*
     *  隐藏软键盘
     *
     *  */
    protected void hideKeyboard(IBinder token) {
        // A null token, as when no view has focus, is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 跳转到目标Activity
     *
     * @param target Class of target activity
     */
    public void openActivity(Class target) {
        // Starts target on top of this activity with no extras and does not finish this one.
        openActivityWithBundle(target, null);
    }

    /**
     * 切换到目标Fragment
     *
     * @param target       Class of target fragment
     * @param fragmentId   container id
     * @param addToAckStak true 时 replace，否则 add
     */
    public void openFragment(Class<? extends Fragment> target, int fragmentId, boolean addToAckStak) {
        openFragmentWithBundle(target, null, fragmentId, addToAckStak);
    }

    /**
     * 跳转到目标Activity
     *
     * @param target Class of target activity
     * @param bundle Bundle
     */
    public void openActivityWithBundle(Class target, Bundle bundle) {
        // A null bundle starts target with no extras.
        Intent intent = new Intent(this, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转到目标Activity
     *
     * @param target      Class of target activity
     * @param bundle      Bundle
     * @param requestCode int
     */
    public void openActivityForResult(Class target, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult together with requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 切换到目标Fragment
     *
     * @param target       Class of target fragment
     * @param bundle       Bundle
     * @param containerId  int
     * @param addToAckStak true 时 replace，否则 add
     */
    public void openFragmentWithBundle(Class<? extends Fragment> target, Bundle bundle, int containerId, boolean addToAckStak) {
        // Uses the fragment's class name as its tag, so an instance added through this path is
        // found again and reused on later calls.
        switchFragment(target, bundle, containerId, addToAckStak, target.getName());
    }

    /**
     * 切换fragment
     *
     * @param target     target
     * @param args       args
     * @param fragmentId fragmentId
     * @param replace    true 时 replace，否则 add
     * @param tag        fragment tag
     */
    public void switchFragment(Class<? extends Fragment> target, Bundle args, int fragmentId, boolean replace, String tag) {
        // Shows the fragment under tag in the container, creating it only if none with that tag
        // exists. An existing fragment is reused as is: args are not applied to it and it is
        // neither added nor replaced again. Every other fragment in the manager is hidden and then
        // the target is shown, all in one committed transaction; nothing is added to the back
        // stack.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        Fragment fragment = supportFragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            try {
                // Needs a concrete Fragment class with a public no-argument constructor.
                fragment = target.newInstance();
                try {
                    if (args != null) {
                        fragment.setArguments(args);
                    }
                    if (replace) {
                        transaction.replace(fragmentId, fragment, tag);
                    } else {
                        transaction.add(fragmentId, fragment, tag);
                    }
                } catch (Exception e) {
                }
            } catch (Exception e) {
            }
        }

        // Example: with fragments A, B and C added and C as the target, A and B get hide and C
        // gets show, so switching keeps A and B alive with their state.
        List<Fragment> list = supportFragmentManager.getFragments();
        if (list != null) {
            for (Fragment fragment2 : list) {
                if (fragment2 != null && !fragment2.equals(fragment)) {
                    transaction.hide(fragment2);
                }
            }
        }

        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * The caller's params map is changed: the common params are copied in, replacing same-named
     * keys, so it must be mutable and not null. All fields are encrypted into a single "args" form
     * value. With no network a toast is shown and nothing is sent, so the listener is never
     * called.
     */
    public void postRequest(String url, int requestCode, Map<String, String> params, ResultListener listener) {

        params.putAll(getCommonParams());
        String encryptedParams = TextUtil.buildEncryptedArgs(params);
        // Params are merged and encrypted before this check, so the caller's map is changed even
        // when nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.Please_connect_network));
            return;
        }
        this.requestUrl = url;
        this.resultListener = listener;
        responseCallback = new ResponseCallback(url, listener);
        // requestCode becomes the OkHttp request id, which the callback receives back and hands to
        // the listener; the activity tag lets onDestroy cancel the call.
        OkHttpUtils.post()
                .url(url)
                .headers(getHeaderParams())
                .addParams("args", encryptedParams)
                .id(requestCode)
                .tag(this)
                .build()
                .execute(responseCallback);
    }

    /**
     * Same flow as postRequest, with the files map sent as parts named "img" next to args.
     */
    public void postFileRequest(String url, int requestCode, Map<String, String> params, HashMap<String, File> files, ResultListener listener) {

        params.putAll(getCommonParams());
        String encryptedParams = TextUtil.buildEncryptedArgs(params);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.Please_connect_network));
            return;
        }
        this.requestUrl = url;
        this.resultListener = listener;
        responseCallback = new ResponseCallback(url, listener);
        OkHttpUtils.post()
                .url(url)
                .headers(getHeaderParams())
                .files("img", files)
                .addParams("args", encryptedParams)
                .id(requestCode)
                .tag(this)
                .build()
                .execute(responseCallback);
    }

    /**
     * options is usually one of the static option sets built in onCreate; Glide.with(this) ties
     * the load to this activity's lifecycle.
     */
    public void loadImage(String url, ImageView imageView, RequestOptions options) {
        Glide
                .with(this)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * Same flow as postRequest but sent with GET; the encrypted args go in as a request parameter.
     */
    public void getRequest(String url, int requestCode, Map<String, String> params, ResultListener listener) {

        params.putAll(getCommonParams());
        String encryptedParams = TextUtil.buildEncryptedArgs(params);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.Please_connect_network));
            return;
        }
        this.requestUrl = url;
        this.resultListener = listener;
        responseCallback = new ResponseCallback(url, listener);
        OkHttpUtils.get()
                .url(url)
                .headers(getHeaderParams())
                .addParams("args", encryptedParams)
                .id(requestCode)
                .tag(this)
                .build()
                .execute(responseCallback);
    }

    /**
     * One instance is created per request. It keeps the url and listener given when the request
     * was sent.
     */
    private class ResponseCallback extends StringCallback {
        private final String requestUrl;
        private final ResultListener resultListener;

        ResponseCallback(String requestUrl, ResultListener resultListener) {
            this.requestUrl = requestUrl;
            this.resultListener = resultListener;
        }

        @Override
        public void onBefore(Request request, int id) {
            // Sets the activity title to "loading..." before each request starts; nothing in this
            // class restores it.
            setTitle("loading...");
        }

        @Override
        public void onAfter(int id) {
        }

        @Override
        public void inProgress(float progress, long total, int id) {

        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed call is only logged and closes the progress dialog; the listener is not
            // called, so the screen gets no reply.
            Log.i(">>>>>>failed", e.getMessage() + e.getLocalizedMessage());
            dismissProgressDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            parseResponse(response, id);
        }

        /**
         * Blank replies are dropped silently, and text that is not valid JSON closes the progress
         * dialog and is dropped. Otherwise the reply code chooses the path: 200 passes the full
         * text to the listener; 4001 toasts the message and also passes it on; 4002 and 4003 show
         * the re-login dialog and stop; 400 closes the progress dialog, toasts, and passes it on
         * only when the message contains 特权 or privileges; any other code only toasts. The
         * progress dialog is closed here only for 400 and parse errors.
         */
        public void parseResponse(String response, int requestCode) {
            if (gson == null) {
                gson = new Gson();

            }
            // Logged under a tag built from this callback's own url, not from the activity's
            // latest one.
            Log.i(">>>>" + requestUrl, response);
            if (!CommonUtils.isBlank(response)) {
                RequestBean requestBean;
                try {
                    requestBean = gson.fromJson(response, RequestBean.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    return;
                }
                if (requestBean == null) {
                    return;
                }

                switch (requestBean.getCode()) {
                    case 200:
                        resultListener.onResult(requestCode, response);
                        break;
                    case 4001:
                        showToast(requestBean.getMsg());
                        resultListener.onResult(requestCode, response);
                        break;
                    case 4002:
                        showExpiredDialog(requestBean.getMsg(), requestBean.getCode());
                        break;
                    case 4003:
                        showExpiredDialog(requestBean.getMsg(), requestBean.getCode());
                        break;
                    case 400:
                        dismissProgressDialog();
                        showToast(requestBean.getMsg());
                        // Example: {"code":400,"msg":"no privileges"} toasts and still reaches the
                        // listener, while {"code":400,"msg":"bad input"} only toasts.
                        if (requestBean.getMsg() != null && (requestBean.getMsg().contains("特权") || requestBean.getMsg().contains("privileges"))) {
                            resultListener.onResult(requestCode, response);
                        }
                        break;
                    default:
                        showToast(requestBean.getMsg());
                }
            }
        }
    }

    //--------------------------------titleBar------------------------------------

    TextView lableView;

    private ButtonDialog expiredDialog;


    /**
     * Expects the current layout to contain iv_back, tv_title and tv_edit. Back goes through
     * onClick, which finishes the activity. tv_edit is made visible only when editText is not
     * blank; a blank value leaves its visibility as the layout sets it.
     */
    public void initTitleBar(String title, String editText) {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_title.setText(title);
        iv_back.setOnClickListener(this);
        if (!CommonUtils.isBlank(editText)) {
            tv_edit.setVisibility(View.VISIBLE);
            tv_edit.setText(editText);
        }
    }

    /**
     * Toast提示文本
     *
     * @param text text
     */
    public void showToast(String text) {
        // Null or empty text, such as a reply with no message, shows nothing.
        if (TextUtils.isEmpty(text)) return;
        ToastUtil.showToast(this, text);
    }


    /**
     * Holds the latest dialog from showProgressDialog and is set to null once dismissed.
     */
    private TextProgressDialog progressDialog;

    /**
     * 展示加载进度框
     */
    public void showProgressDialog(String tip) {

        // A dialog that is already showing is shown again as is, so the new tip is ignored:
        // showProgressDialog("A") then showProgressDialog("B") while A is up keeps "A". Otherwise
        // a new dialog with the tip replaces the stored one.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new TextProgressDialog(this, R.style.CustomDialog, tip);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // A dialog that exists but is not showing is kept until the next show replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 初始化View
     */
    protected abstract void initView();


    @Override
    public void finish() {
        // Removed here and again in onDestroy; the second removal finds nothing and changes
        // nothing.
        activityStack.remove(this);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity is registered with the app before super.onCreate runs.
        BaseApp.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        onPreCreate();
        // ButterKnife.bind must follow setContentView so the bound views exist when initView runs.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // This subscription is undone in onDestroy.
        EventBus.getDefault().register(this);
        if (loadingOptions == null) {
            loadingOptions = new RequestOptions()
                    .centerInside()
                    .error(R.mipmap.zhanweitu2);
        }
        if (emptyOptions == null) {
            emptyOptions = RequestOptions.noAnimation()
                    .error(R.mipmap.zhanweitu5);
        }
        if (avatarOptions == null) {
            avatarOptions = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.zhanweitu1);
        }
        if (placeholderOptions == null) {
            placeholderOptions = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornerTransformation(this, 10))
                    .error(R.mipmap.zhanweitu5);
        }

        if (errorOptions == null) {
            errorOptions = new RequestOptions()
                    .error(R.mipmap.zhanweitu4);
        }

        if (httpParams == null) {
            httpParams = new HttpParams();
        }
        // The shared list is created by the first activity only; later activities append to it.
        if (activityStack == null) {
            activityStack = new ArrayList<Activity>();
        }

        activityStack.add(this);
        // Any exception from initView is logged and swallowed, so the activity still opens with
        // whatever setup finished before the failure.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("initview", e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {

        // Only iv_back is handled here; a subclass that overrides onClick keeps this Back
        // behaviour only if it calls super.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Iview callers get this activity as their context and, below, its lifecycle.
     */
    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Lifecycle getViewLifecycle() {
        return getLifecycle();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: views are unbound, the event subscription is dropped, every request
        // tagged with this activity is cancelled, then the activity leaves the shared list and the
        // app registry before super.onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
        activityStack.remove(this);
        BaseApp.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each ACTION_DOWN, if the focused view is an EditText and the touch is outside it, the
        // soft keyboard is hidden; the event is always passed on, so the touched view still
        // receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断点击位置是否在编辑框之外
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // The view's position is taken in window coordinates and compared with the event's x and
        // y. Example: an EditText at left 100, top 200, 300 wide and 50 high gives right 400 and
        // bottom 250; a touch at (150, 260) has y of at least 250, so it counts as outside. Points
        // on an edge also count as outside. A null or non-EditText view returns false.
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            WindowManager wm = this.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int bottom = view.getHeight() + top;
            int right = view.getWidth() + left;
            return event.getX() <= left || event.getX() >= right
                    || event.getY() <= top || event.getY() >= bottom;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics session tracking through MobclickAgent pairs this call with the one in
        // onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
