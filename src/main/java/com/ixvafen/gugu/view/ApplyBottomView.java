/*
 * Bottom sheet that lets the user pay for the item identified by appleId with Alipay or WeChat. A
 * tap on either row requests an order from the server with appleid inside an encrypted args
 * parameter, then hands the reply to the matching SDK. Alipay's result comes back through an
 * RxJava subscription; WeChat's arrives as a WXBean event that getEvent receives while the popup
 * is registered on EventBus. Both paths end in the same ApplyCallback, either onSuccess with the
 * payment type or onFailed.
 */
package com.ixvafen.gugu.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.AlipayBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.WXBean;
import com.ixvafen.gugu.bean.WXPayBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.TextUtil;


import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ApplyBottomView extends BottomPopupView {
    /**
     * Progress dialog for the WeChat order request; it is created on demand and dropped after each
     * dismiss.
     */
    private TextProgressDialog loadingDialog;
    private final String appleId;
    private Activity activity;
    private ApplyCallback callback;

    public ApplyBottomView(Activity activity, String appleId, ApplyCallback callback) {
        super(activity);
        this.activity = activity;
        this.appleId = appleId;
        this.callback = callback;

    }

    LinearLayout layoutAlipay;
    LinearLayout layoutWechatpay;

    /**
     * The form the VIP and super-like screens use. The order request carries appleId only, as in
     * the constructor above, so type ("0" pack, "1" VIP) and isXufei (false on every one-off
     * path; renewals sign elsewhere) change nothing here. A failed or cancelled payment reaches
     * onCancle.
     */
    public ApplyBottomView(Activity activity, String appleId, String type, boolean isXufei, final PayCallBack payCallBack) {
        this(activity, appleId, new ApplyCallback() {
            @Override
            public void onSuccess(ApplyType applyType) {
                payCallBack.onSuccess(applyType);
            }

            @Override
            public void onFailed() {
                payCallBack.onCancle();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.apply_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding here attaches the click listeners for both payment rows.
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDismiss(); getEvent receives WXBean results only while
        // registered.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDismiss() {
        EventBus.getDefault().unregister(this);
        super.onDismiss();
    }

    /**
     * Dispatches by the clicked id; any other id does nothing.
     */
    @OnClick({R.id.layout_alipay, R.id.layout_wechatpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_alipay:
                getAliPayData();
                break;
            case R.id.layout_wechatpay:
                getPayWechatData();
                break;
        }
    }

    /**
     * 发起支付
     */
    private static void sendWxPayRequest(WXPayBean paySign, IWXAPI api) {
        // Copies each field of the server's result into the PayReq one to one; nothing is computed
        // on the device.
        PayReq request = new PayReq();
        request.appId = paySign.getData().getResult().getAppid();
        request.partnerId = paySign.getData().getResult().getPartnerid();
        request.prepayId = paySign.getData().getResult().getPrepayid();
        request.packageValue = paySign.getData().getResult().getPackageX();
        request.nonceStr = paySign.getData().getResult().getNoncestr();
        request.timeStamp = paySign.getData().getResult().getTimestamp();
        request.sign = paySign.getData().getResult().getPaySign();
        api.sendReq(request);
    }

    /**
     * 支付
     */
    private void setPayWayWX(WXPayBean paySign) {
        // A missing response object ends the WeChat path silently, with no callback.
        if (paySign == null) {
            return;
        }
        // A fresh API instance is registered with the app id from the server reply, rather than
        // the shared BaseApp.wxApi used for the checks in startWechatPay.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), null);
        wxApi.registerApp(paySign.getData().getResult().getAppid());
        Runnable payRunnable = () -> sendWxPayRequest(paySign, wxApi);
        //   启动线程进行商品信息的支付提交
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    private void setPaywayAliI(String orderString) {
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Map<String, String>> emitter) {
                // payV2 blocks until the Alipay flow returns, which is why this runs on the io
                // scheduler and the result is observed on the main thread.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderString, true);
                emitter.onNext(result);
            }
        }).subscribeOn(
                io.reactivex.schedulers.Schedulers.io()//在子线程中执行
        ).observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()//在主线程中执行
        ).subscribe(new io.reactivex.Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(Map<String, String> result) {
                PayResult payResult = new PayResult(result);
                String rawResult = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Status "9000" is the only success. For any other status, a non-empty result text
                // is toasted without a callback, and only an empty one reports onFailed.
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (callback != null) callback.onSuccess(ApplyType.ALIPAY);
                } else {
                    if (!TextUtils.isEmpty(rawResult)) {
                        ToastUtil.showToast(getContext(), rawResult);
                    } else {
                        if (callback != null) callback.onFailed();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An exception thrown inside subscribe, for example by payV2, is delivered here
                // and reported as onFailed.
                if (callback != null) callback.onFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Subscriber
    public void getEvent(WXBean event) {
        // Error code 0 is the only success; any other code reports onFailed.
        if (event.getErrorCode() == 0) {
            if (callback != null) callback.onSuccess(ApplyType.WECHAT);
        } else {
            if (callback != null) callback.onFailed();
        }
    }

    public void startWechatPay(WXPayBean paySign) {
        final IWXAPI wxApi = BaseApp.wxApi;
        // The installed app must report an API level of at least 0x22000001; an older app gets the
        // wechatbuild toast, and no payment is started.
        boolean flag = wxApi.getWXAppSupportAPI() >= 0x22000001;
        if (wxApi.isWXAppInstalled()) {
            if (flag) {
                setPayWayWX(paySign);
            } else {
                ToastUtil.showToast(getContext(), R.string.wechatbuild);
            }
        } else {
            ToastUtil.showToast(getContext(), R.string.wechatnot);
        }
    }

    public void showLoading(String info) {
        if (loadingDialog == null) {
            // info is read only when the dialog is created; a dialog kept from an earlier call
            // shows its old text.
            loadingDialog = new TextProgressDialog(getContext(), R.style.CustomDialog, info);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference lets the next showLoading build a new dialog with its own
            // text.
            loadingDialog = null;
        }
    }

    public void getAliPayData() {

        BaseMap baseMap = new BaseMap();
        baseMap.put("appleid", appleId);
        // The server receives appleid only inside the encrypted args parameter.
        String urlEncode = TextUtil.buildEncryptedArgs(baseMap);
        //请求参数
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        // Unlike the WeChat path, this path shows no loading dialog, and onError below neither
        // toasts nor calls back.
        String url = ApiConfig.ApiPaths.aliPayUrl;
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", urlEncode).tag(this).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                AlipayBean alipayBean = GsonUtils.fromJson(response, AlipayBean.class);
                // Only code 200 proceeds to the Alipay SDK with the order string; other codes show
                // the server's msg and end the flow.
                if (alipayBean.getCode() == 200) {
                    setPaywayAliI(alipayBean.getData().getResult().getOrderString());
                } else {
                    ToastUtil.showToast(getContext(), alipayBean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void getPayWechatData() {
        // Shown before the network check, so the early return and both HTTP outcomes below each
        // dismiss it.
        showLoading(getResources().getString(R.string.Getting));
        //订单基础参数
        BaseMap baseMap = new BaseMap();
        baseMap.put("appleid", appleId);
        String urlEncode = TextUtil.buildEncryptedArgs(baseMap);
        //请求参数
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            dismissLoading();
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.wxPayUrl;
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).headers(NetworkUtils.getHeaders()).addParams("args", urlEncode).tag(this).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                WXPayBean wxPayBean = GsonUtils.fromJson(response, WXPayBean.class);
                // The reply is passed on without a code check; startWechatPay and setPayWayWX deal
                // with a missing app, an old app version and a null object.
                startWechatPay(wxPayBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only closes the dialog; no callback fires.
                dismissLoading();
            }
        });

    }

    public interface ApplyCallback {
        void onSuccess(ApplyType applyType);

        void onFailed();
    }

    public interface PayCallBack {
        void onSuccess(ApplyType type);

        void onCancle();
    }

    /**
     * Tells onSuccess which SDK completed the payment.
     */
    public enum ApplyType {
        WECHAT, ALIPAY
    }
}
