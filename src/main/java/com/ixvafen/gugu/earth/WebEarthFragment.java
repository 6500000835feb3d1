/*
 * Runs a map-flight screen. A BridgeWebView page draws the map, this fragment feeds it coordinates
 * through javascript:ready and javascript:personLocation, and the page calls finishFlyAndroid
 * back. Tapping iv_fly passes login, speaking-ban, location and fuel checks; showAnima then
 * launches the balloon, and five seconds after the animation ends a background thread calls
 * findFly to fetch a match for the page. When the page finishes, a type-4 BaseNoticeBean arrives
 * through EventBus and opens the topic popup, whose buttons lead to chat, refuelling and Alipay or
 * WeChat payment. The fields flyNumBean, flyUserBean, isFlying and arrayList carry state between
 * these asynchronous steps.
 */
package com.ixvafen.gugu.earth;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.PermissionUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.HotAirBallChatActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ChatInfoBean;
import com.ixvafen.gugu.bean.FlyNumBean;
import com.ixvafen.gugu.bean.FlyTopicBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeBean;
import com.ixvafen.gugu.bean.VipBean;
import com.ixvafen.gugu.bean.YouZhaBean;
import com.ixvafen.gugu.activity.MainCenterActivity;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.MyFrameAnimation;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.ToolBarFragment;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.service.LocationService;
import com.ixvafen.gugu.util.AuthResult;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.UserUtil;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.widget.BuyJinBiPop;
import com.ixvafen.gugu.widget.ChatMessagePop;
import com.ixvafen.gugu.widget.DuiHuanPop;
import com.ixvafen.gugu.widget.EarthShaiXuanPop;
import com.ixvafen.gugu.widget.GetTopicPop;
import com.ixvafen.gugu.widget.LoadingErrPop;
import com.ixvafen.gugu.widget.MoveFrameLayout;
import com.ixvafen.gugu.widget.TiXingPop;
import com.ixvafen.gugu.widget.YouZhaPop;
import com.ixvafen.gugu.widget.dialog.GPSPop;
import com.ixvafen.gugu.widget.dialog.RedPackagePop;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ImageMessage;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

/**
 * Receives its own EventBus posts as well as outside ones, because initAllMembersView registers
 * the fragment before any flow starts. Every network call creates a SubscriberRes whose callbacks
 * write back into the shared fields below.
 */
public class WebEarthFragment extends ToolBarFragment {
    @BindView(R.id.iv_fly)
    ImageView iv_fly;
    @BindView(R.id.iv_fly_bg)
    ImageView iv_fly_bg;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.ll_marquee)
    LinearLayout ll_marquee;
    @BindView(R.id.marqueeView1)
    MarqueeView marqueeView1;

    public static boolean isShowpop;
    /**
     * Set true while the MingXi or chat popups opened here are showing, and false when they are
     * dismissed. It is static, so it can be read without a reference to this fragment.
     */
    public static boolean isShowpopW2;
    @BindView(R.id.wv_recharge)
    BridgeWebView wv_recharge;
    @BindView(R.id.im_gif)
    GifImageView imGif;
    @BindView(R.id.drl_ad)
    MoveFrameLayout drl_ad;
    @BindView(R.id.drl_jiayou)
    MoveFrameLayout drl_jiayou;
    @BindView(R.id.iv_svga)
    SVGAImageView ivSvga;

    /**
     * Holds the lines shown by marqueeView1, and stays null until knowledge() or findFly()
     * succeeds. knowledge() stores a header line plus the fetched topics, and findFly() replaces
     * that with a single "next area" line. showAnima hands whichever list is current to the
     * marquee.
     */
    public ArrayList<String> arrayList;

    public int id;
    public String url;
    /**
     * The matched or chosen user that chat and language calls act on. findFly sets it, and so does
     * onClickChat in the YouZhaBean popups. updateChat, getChatCount, sendTopic and the type-4
     * popup read its fid, so it must be set before any of them run.
     */
    public FlyUserBean flyUserBean;
    /**
     * The latest fuel counts, written only by MyNum. It is null until the first reply arrives, and
     * every fly gate below does nothing while it is null. fuels and fuels_store are checked
     * together: flight is refused only when both are 0.
     */
    public FlyNumBean flyNumBean;
    /**
     * The gift last posted on EventBus. A type-10 notice reads its id for CoinPay, and CoinPay's
     * success reads its image and SVGA URLs.
     */
    public LiWuBean liWuBean;
    /**
     * The coin package last posted on EventBus. A type-11 notice passes its appleId to whichever
     * payment method the user picks.
     */
    public GuGuBiBean guGuBiBean;
    /**
     * Keeps the iv_fly tap from starting a second animation while one flight is running. It is set
     * true before showAnima, and set false by iv_close and by the type-4 end-of-flight notice.
     */
    public boolean isFlying;
    public boolean isVip;
    @BindView(R.id.iv_my)
    ImageView iv_my;

    /**
     * Holds gift animations that arrived while ivSvga was playing. CoinPay adds at the tail, and
     * the SVGA onFinished callback removes from the head, so gifts play one at a time in arrival
     * order.
     */
    public Queue<GGMessage> queue = new ConcurrentLinkedDeque<>();
    @BindView(R.id.iv_chat_ad)
    ImageView iv_chat_ad;

    /**
     * The RongIM target of the image sent from onActivityResult. ChatMessagePop's onClickfirm sets
     * it just before the image picker opens.
     */
    public int otherId;
    /**
     * The delay thread started at the end of showAnima. iv_close interrupts it while it sleeps, so
     * findFly is not called.
     */
    public Thread mythread;
    /**
     * Read by the delay thread after its five-second sleep. When it is true, findFly is skipped
     * and the flag is cleared so the next flight works. Every fly path sets it false before
     * calling showAnima.
     */
    public boolean isStop;
    /**
     * Both language codes are empty until getChatCount returns. Empty values compare equal in
     * clickChat, so until then topics are sent without translation.
     */
    private String myLanguage = "";
    private String fidLanguage = "";

    /**
     * The what-code used to tag the result map that CoinAliPay's worker thread hands to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment. Pay
     * results posted from the CoinAliPay worker thread are therefore handled on that thread, where
     * the toasts and EventBus posts below run.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw map returned by PayTask.payV2, so the status can be read
                    // through getResultStatus.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success is reported only as a type-2 BaseNoticeBean. This fragment's own
                        // notice handler reacts only to types 4, 10 and 11, so any response to
                        // type 2 happens elsewhere.
                        BaseNoticeBean bean = new BaseNoticeBean();
                        bean.type = 2;
                        EventBus.getDefault().post(bean);
                    } else {
                        // Every status other than success, including a user cancel, ends in the
                        // canclePay toast; nothing is retried.
                        Toast.makeText(getContext(),
                                getString(R.string.canclePay), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(getContext(),
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(getContext(),
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    public RedPackagePop redPackagePop;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_web_earth;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used. Each request here builds its own SubscriberRes directly from a Net
        // service call.
        return null;
    }

    /**
     * The setup order matters. EventBus registration comes before anything can post, the WebView
     * is configured before its first loadUrl, and handler and the SVGA callback exist before any
     * gift can reach handleSVGA.
     */
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);   //隐藏虚拟按键(华为手机)或者其他安卓手机顶部状态栏
        mImmersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();

        // Registration is what routes the @Subscriber methods below. That includes the type-4
        // notice this fragment posts to itself from finishFlyAndroid.
        EventBus.getDefault().register(this);
        IsVIP();
        WebSettings webSettings = wv_recharge.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);//保存表单数据
        // Both the bridge and every javascript: URL passed to loadUrl below depend on this being
        // on.
        webSettings.setJavaScriptEnabled(true);//是否支持Js
        // With no cache, the map page is fetched from the network each time it loads.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存方式
        webSettings.setDomStorageEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page mix http resources into an https page; this is only available on
            // Lollipop and later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wv_recharge.setWebChromeClient(new WebChromeClient());
        // Only methods annotated with @JavascriptInterface can be reached this way, which here
        // means finishFlyAndroid.
        wv_recharge.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        // Messages the page sends through the bridge's default channel are accepted and dropped.
        wv_recharge.setDefaultHandler(new myHadlerCallBack());
        wv_recharge.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following any link or redirect itself.
                // Nothing else loads the URL, so the view stays on the map page.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows a loading GIF while the page loads. onPageFinished hides it, and so does
                // onReceivedError.
                imGif.setImageResource(R.drawable.im_friend);
                imGif.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imGif.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                imGif.setVisibility(View.GONE);
                // Any load error hides the loader and offers a retry popup. Confirming reloads the
                // same map page and shows the loader again.
                new XPopup.Builder(getContext())
                        .asCustom(new LoadingErrPop(getContext(), new LoadingErrPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm() {
                                imGif.setVisibility(View.VISIBLE);
                                wv_recharge.loadUrl("http://earth.example/baidu_android.html");
                            }
                        }))
                        .show();

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate problem cancels the load, so the page does not appear over a
                // failed TLS connection.
                handler.cancel();
            }
        });
        wv_recharge.setPictureListener(new MyPictureListener());
        wv_recharge.loadUrl("http://earth.example/baidu_android.html");

        // handleSVGA posts to this Handler. Because it is created here, no gift can be shown
        // before initAllMembersView has run.
        handler = new Handler();
        parser = new SVGAParser(getContext());
        ivSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            // Chains queued gifts: when one animation ends, the next message is taken from queue.
            // The isAdded check avoids starting playback once the fragment has been detached.
            @Override
            public void onFinished() {
                ivSvga.stopAnimation();
                if (!queue.isEmpty() && isAdded()) {
                    handleSVGA(queue.remove());
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        // Topic texts are fetched only for a logged-in user, because the request needs the stored
        // member id.
        if (Utils.checkLogin()) {
            knowledge();
        }
        // Eight 200 ms frames with oneShot false make a background loop that repeats every 1.6
        // seconds behind iv_fly.
        MyFrameAnimation animationDrawable = new MyFrameAnimation();
        animationDrawable.setOneShot(false);
        animationDrawable.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }
        });
        Drawable d01 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_01);
        Drawable d02 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_02);
        Drawable d03 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_03);
        Drawable d04 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_04);
        Drawable d05 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_05);
        Drawable d06 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_06);
        Drawable d07 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_07);
        Drawable d08 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_08);
        animationDrawable.addFrame(d01, 200);
        animationDrawable.addFrame(d02, 200);
        animationDrawable.addFrame(d03, 200);
        animationDrawable.addFrame(d04, 200);
        animationDrawable.addFrame(d05, 200);
        animationDrawable.addFrame(d06, 200);
        animationDrawable.addFrame(d07, 200);
        animationDrawable.addFrame(d08, 200);

        iv_fly_bg.setImageDrawable(animationDrawable);

        animationDrawable.start();
    }

    /**
     * Hides the ad box when the member is a VIP or when the app config has is_use_advertisement
     * equal to 1; otherwise it shows the box. For example, isVIP 0 with a null config makes drl_ad
     * visible.
     */
    public void IsVIP() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<VipBean>(Net.getService().IsVIP(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(VipBean vipBean) {
                if (vipBean.isVIP == 1 || (UserUtil.getConfig() != null && UserUtil.getConfig().is_use_advertisement == 1)) {
                    drl_ad.setVisibility(View.GONE);
                } else {
                    drl_ad.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * A not-logged-in tap calls Login, which finishes the host activity, so each branch returns at
     * once instead of opening popups on an activity that is closing.
     */
    @OnClick({R.id.drl_jiayou, R.id.drl_ad, R.id.iv_fly, R.id.iv_close, R.id.iv_shaixuan, R.id.iv_my, 2131297797})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.drl_jiayou:
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new GetTopicPop(getContext(), Integer.parseInt(SPUtils.getMemberId()), 0, 4, "", new GetTopicPop.OnConfirmListener() {

                            @Override
                            public void onClickChat(FlyUserBean flyUserBean) {

                            }

                            @Override
                            public void onClickDui(boolean isDuiHuan) {
                                // This refuel flow repeats throughout the class. DuiHuanPop's
                                // exchange button refreshes the counts through MyNum. Its buy
                                // button opens BuyJinBiPop, which passes the same appleId to
                                // CoinAliPay or CoinWxPay depending on the method chosen.
                                new XPopup.Builder(getContext())
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new DuiHuanPop(getContext(), isDuiHuan, new DuiHuanPop.OnConfirmListener() {
                                            @Override
                                            public void onClickDuiHuan() {
                                                MyNum();
                                            }

                                            @Override
                                            public void onClickfirm(int appleId) {
                                                new XPopup.Builder(getContext())
                                                        .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                            @Override
                                                            public void onAlipayClick() {
                                                                CoinAliPay(appleId);
                                                            }

                                                            @Override
                                                            public void onWxClick() {
                                                                CoinWxPay(appleId);
                                                            }
                                                        }))
                                                        .show();
                                            }

                                        }))
                                        .show();
                            }

                            @Override
                            public void onClickJiaYou() {
                                MyNum();
                            }

                            @Override
                            public void onClickMingXi() {
                                new XPopup.Builder(getContext())
                                        .isDestroyOnDismiss(true)
                                        .setPopupCallback(new XPopupCallback() {
                                            @Override
                                            public void onShow(BasePopupView popupView) {

                                            }

                                            @Override
                                            public void onDismiss(BasePopupView popupView) {

                                            }
                                        })
                                        .asCustom(new YouZhaPop(getContext(), 1, 0))
                                        .show();
                            }

                            @Override
                            public void onClickfirm(int id) {
                                startActivity(new Intent(getContext(), UserDelctivity.class)
                                        .putExtra("memberId", "" + id));
                            }

                            @Override
                            public void onClickNext() {

                            }

                            @Override
                            public void onClickZhaDan() {

                            }

                            @Override
                            public void onShuaXin() {

                            }
                        }))
                        .show();
                break;
            case R.id.drl_ad:
                if (!Utils.checkLogin()) {
                    // Apart from the login redirect, a tap on the ad box does nothing else here.
                    Login();
                }
                break;
            case R.id.iv_fly:
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                // speektime holds a ban end time in epoch milliseconds, stored as a string, and
                // the default "0" means no ban. For example, with now at 1,000,000 and speektime
                // at 1,060,000 the tap is refused with the end time shown; at 900,000 it passes.
                long speektime = Long.parseLong((String) SPUtils.get(getContext(), "speektime", "0"));
                if (speektime != 0) {
                    if (new Date().getTime() < speektime) {
                        ToolsUtils.toast(getContext(), getString(R.string.jinyandao) + DateUtils.getDateTime(speektime) + "，" + getString(R.string.feixinggongnengbeijinyong));
                        return;
                    }
                }
                // When location permission is already granted, the GPS switch is checked directly.
                // Otherwise the TiXingPop explanation comes first and leads to the same checks.
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // With location services off, only the settings prompt appears and no flight
                    // starts. The user has to tap iv_fly again after coming back.
                    if (!ToolsUtils.isLocationServiceEnable(getContext())) {
                        new XPopup.Builder(getContext())
                                .asCustom(new GPSPop(getContext(), new GPSPop.OnConfirmListener() {
                                    @Override
                                    public void onClickfirm() {
                                        Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent1, 0);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }))
                                .show();
                    } else {
                        // The request still goes through PermissionCompat even though permission
                        // is granted, so the flight logic sits in one place, the onGrant callback.
                        PermissionCompat.Builder builder = PermissionCompat.create(getContext());
                        builder.permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        builder.retry(true);
                        builder.callBack(new OnRequestPermissionsCallBack() {
                            @Override
                            public void onGrant() {
                                // Any exception from starting LocationService is swallowed, so the
                                // fuel check below still runs.
                                try {
                                    Intent intent = new Intent(getContext(), LocationService.class);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        getContext().startForegroundService(intent);
                                    } else {
                                        getContext().startService(intent);
                                    }
                                } catch (Exception e) {
                                }
                                // If MyNum has not answered yet, flyNumBean is null and the tap
                                // has no effect.
                                if (flyNumBean != null) {
                                    // Flight is refused only when both counters are 0. For
                                    // example, fuels 0 with fuels_store 2 still flies. When
                                    // refused, the refuel popup opens and the used-up toast shows.
                                    if (flyNumBean.fuels == 0 && flyNumBean.fuels_store == 0) {
                                        new XPopup.Builder(getContext())
                                                .dismissOnTouchOutside(false)
                                                .asCustom(new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                                                    @Override
                                                    public void onClickDuiHuan() {
                                                        MyNum();
                                                    }

                                                    @Override
                                                    public void onClickfirm(int appleId) {
                                                        new XPopup.Builder(getContext())
                                                                .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                                    @Override
                                                                    public void onAlipayClick() {
                                                                        CoinAliPay(appleId);
                                                                    }

                                                                    @Override
                                                                    public void onWxClick() {
                                                                        CoinWxPay(appleId);
                                                                    }
                                                                }))
                                                                .show();
                                                    }

                                                }))
                                                .show();
                                        ToolsUtils.toast(getContext(), getString(R.string.fly_yiyongwan));
                                    } else {
                                        isStop = false;
                                        // isFlying blocks a second tap during a flight from
                                        // building a second animator over the first.
                                        if (!isFlying) {
                                            isFlying = true;
                                            showAnima();
                                        }
                                    }
                                }

                            }


                            @Override
                            public void onDenied(String permission, boolean never) {

                            }
                        });
                        builder.build().request();
                    }
                } else {
                    // Same gate as the granted branch. The explanation popup only leads into the
                    // GPS check and permission request after the user confirms.
                    new XPopup.Builder(getContext())
                            .asCustom(new TiXingPop(getContext(), "系统提醒", "使用飞行功能需要获取位置信息权限，是否继续？", "继续", new TiXingPop.OnConfirmListener() {
                                @Override
                                public void onClickfirm() {
                                    if (!ToolsUtils.isLocationServiceEnable(getContext())) {
                                        new XPopup.Builder(getContext())
                                                .asCustom(new GPSPop(getContext(), new GPSPop.OnConfirmListener() {
                                                    @Override
                                                    public void onClickfirm() {
                                                        Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                        startActivityForResult(intent1, 0);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                }))
                                                .show();
                                    } else {
                                        PermissionCompat.Builder builder = PermissionCompat.create(getContext());
                                        builder.permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                                        builder.retry(true);
                                        builder.callBack(new OnRequestPermissionsCallBack() {
                                            @Override
                                            public void onGrant() {
                                                try {
                                                    Intent intent = new Intent(getContext(), LocationService.class);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                        getContext().startForegroundService(intent);
                                                    } else {
                                                        getContext().startService(intent);
                                                    }
                                                } catch (Exception e) {
                                                }
                                                if (flyNumBean != null) {
                                                    if (flyNumBean.fuels == 0 && flyNumBean.fuels_store == 0) {
                                                        new XPopup.Builder(getContext())
                                                                .dismissOnTouchOutside(false)
                                                                .asCustom(new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                                                                    @Override
                                                                    public void onClickDuiHuan() {
                                                                        MyNum();
                                                                    }

                                                                    @Override
                                                                    public void onClickfirm(int appleId) {
                                                                        new XPopup.Builder(getContext())
                                                                                .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                                                    @Override
                                                                                    public void onAlipayClick() {
                                                                                        CoinAliPay(appleId);
                                                                                    }

                                                                                    @Override
                                                                                    public void onWxClick() {
                                                                                        CoinWxPay(appleId);
                                                                                    }
                                                                                }))
                                                                                .show();
                                                                    }

                                                                }))
                                                                .show();
                                                        ToolsUtils.toast(getContext(), getString(R.string.fly_yiyongwan));
                                                    } else {
                                                        isStop = false;
                                                        if (!isFlying) {
                                                            isFlying = true;
                                                            showAnima();
                                                        }
                                                    }
                                                }

                                            }


                                            @Override
                                            public void onDenied(String permission, boolean never) {

                                            }
                                        });
                                        builder.build().request();
                                    }
                                }
                            }))
                            .show();
                }
                break;
            // Opens the filter popup; its confirm callback does nothing here.
            case R.id.iv_shaixuan:
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(true)
                        .asCustom(new EarthShaiXuanPop(getContext(), new EarthShaiXuanPop.OnConfirmListener() {
                            @Override
                            public void onClickfirm() {

                            }

                        }))
                        .show();
                break;
            case R.id.iv_my:
                if (!Utils.checkLogin()) {
                    Login();
                    return;
                }
                startActivity(MainCenterActivity.class);
                break;
            // Cancels a flight in progress. The labels and buttons come back, the marquee stops,
            // isFlying is cleared, and the animator and delay thread are stopped, so no later
            // findFly call fires.
            case R.id.iv_close:
                ll_marquee.setVisibility(View.GONE);
                marqueeView1.stopFlipping();
                tv_num.setVisibility(View.VISIBLE);
                tv_notice.setVisibility(View.VISIBLE);
                iv_fly.setVisibility(View.VISIBLE);
                iv_fly_bg.setVisibility(View.VISIBLE);
                isFlying = false;
                if (animator != null) {
                    animator.cancel();
                    animator = null;
                }
                if (mythread != null) {
                    if (mythread.isAlive()) {
                        // Interrupting the sleeping thread raises InterruptedException inside it,
                        // which is caught before findFly is reached.
                        mythread.interrupt();
                        mythread = null;
                    }
                }
                break;
        }
    }


    /**
     * Every result that carries data is treated as a picker result, whatever the request code. The
     * first selected item must exist and have a path. It is sent as a private RongIM image to
     * otherId, and a type-7 notice is posted on success.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
                ToolsUtils.toast(getContext(), getResources().getString(R.string.fasongshibaiqingjianchawangluo));
            } else {
                if (!StringUtils.isEmpty(selectList.get(0).getPath())) {
                    Uri uri;
                    if (selectList.get(0).getPath().startsWith("content")) {
                        uri = Uri.parse(selectList.get(0).getPath());
                    } else {
                        File f = new File(selectList.get(0).getPath());
                        uri = TextUtil.getImageContentUri(getContext(), f);
                    }
                    Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
                    String mTargetId = otherId + "";
                    ImageMessage imageMessage = ImageMessage.obtain(uri, uri);
                    RongIM.getInstance().sendImageMessage(mConversationType, mTargetId, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            BaseNoticeBean bean = new BaseNoticeBean();
                            bean.type = 7;
                            EventBus.getDefault().post(bean);
                        }

                        @Override
                        public void onProgress(io.rong.imlib.model.Message message, int i) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches a match for the current user. On success it refreshes the user's own location and
     * counts through flyable, stores the match, loads both languages through getChatCount, and
     * passes both coordinate pairs to the page.
     */
    public void findFly() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        new SubscriberRes<FlyUserBean>(Net.getServices().findFly2(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(FlyUserBean bean) {
                flyable();
                flyUserBean = bean;
                getChatCount();
                if (isAdded()) {
                    // View.post moves the marquee and WebView work onto the UI thread, since this
                    // request may be started from the delay thread in showAnima.
                    wv_recharge.post(new Runnable() {
                        @Override
                        public void run() {
                            marqueeView1.stopFlipping();

                            arrayList = new ArrayList<>();
                            arrayList.add(getString(R.string.fly_topic_next) + flyUserBean.area);
                            marqueeView1.startWithList(arrayList);
                            // For example, stored lon "10.5" and lat "20.25" with a match at lng
                            // 30.0 and lat 40.0 give "javascript:ready(10.5,20.25,30.0,40.0)".
                            // With no stored location the empty defaults give ready(,,30.0,40.0).
                            wv_recharge.loadUrl("javascript:ready(" + SPUtils.get(getActivity(), "lon", "") + "," + SPUtils.get(getActivity(), "lat", "") + "," + bean.lng + "," + bean.lat + ")");

                        }
                    });
                }
            }

        };
    }


    /**
     * Called by page JavaScript when the flight ends. It runs on the WebView's JavaScript thread,
     * not the UI thread. The type-4 notice it posts returns to onEventMainThread(BaseNoticeBean),
     * which restores the screen and opens the topic popup.
     */
    @JavascriptInterface
    public void finishFlyAndroid() {
        BaseNoticeBean bean = new BaseNoticeBean();
        bean.type = 4;
        EventBus.getDefault().post(bean);
        marqueeView1.stopFlipping();
    }

    /**
     * Bridge default handler: every message it receives is ignored, and no reply is sent through
     * function.
     */
    class myHadlerCallBack extends DefaultHandler {

        @Override
        public void handler(String s, CallBackFunction function) {

        }
    }

    /**
     * Refreshes the fuel counts. It stores the bean for the fly gates and shows the two counters
     * added together. For example, fuels 2 and fuels_store 3 put "5" into the fly_shengyucishu
     * text.
     */
    public void MyNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        new SubscriberRes<FlyNumBean>(Net.getServices().num2(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {

            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onSuccess(FlyNumBean bean) {
                flyNumBean = bean;
                String num = String.format(getString(R.string.fly_shengyucishu), "" + (bean.fuels + bean.fuels_store));
                tv_num.setText(num);
            }

        };
    }

    /**
     * Opens the login screen and finishes the host activity, so callers must not touch the UI
     * after calling it.
     */
    public void Login() {
        Intent intent = new Intent(getContext(), StartLoginActivity.class);
        intent.putExtra("OffAnimation", 1);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point wv_recharge is null, so no later WebView call may run.
        if (wv_recharge != null) {
            wv_recharge.destroy();
            wv_recharge = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        wv_recharge.onPause();
        wv_recharge.pauseTimers();//暂停所有web
    }

    @Override
    public void onResume() {
        super.onResume();
        wv_recharge.onResume();
        wv_recharge.resumeTimers();//激活所有web
        // Each time the screen resumes, a logged-in user's counts and position on the map are
        // refreshed through flyable.
        if (Utils.checkLogin()) {
            flyable();
        }
        // The avatar URL is stored under "img1". An empty value leaves iv_my unchanged.
        String img = (String) SPUtils.get(getActivity(), "img1", "");
        if (!TextUtils.isEmpty(img)) {
            TextUtil.getImagePath(getContext(), img, iv_my, 1);
        }
    }

    /**
     * Reports the user's flying state to the server. Its success refreshes the counts through
     * MyNum and moves the user's own marker. For example, stored lon "10.5" and lat "20.25" give
     * "javascript:personLocation(10.5,20.25)".
     */
    public void flyable() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        new SubscriberRes<FlyUserBean>(Net.getServices().flyable(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(FlyUserBean bean) {
                MyNum();
                // isAdded keeps the WebView from being touched after the fragment is detached; any
                // exception while posting is swallowed.
                if (isAdded()) {
                    try {
                        wv_recharge.post(new Runnable() {
                            @Override
                            public void run() {
                                wv_recharge.loadUrl("javascript:personLocation(" + SPUtils.get(getActivity(), "lon", "") + "," + SPUtils.get(getActivity(), "lat", "") + ")");
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }

        };
    }

    private Handler handler;

    /**
     * Tells the server a chat with flyUserBean.fid has started, so flyUserBean must be set first.
     * sendTopic calls it right after sending, and the reply is ignored.
     */
    public void updateChat() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        new SubscriberRes<String>(Net.getServices().updateChat(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(String s) {

            }
        };
    }

    /**
     * Asks the server to add one to the fly count. FlyNumAddSubscriber toasts the result and
     * refreshes the counts on success.
     */
    public void flynumadd() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("num", 1);
        new FlyNumAddSubscriber(this, Net.getServices().flynumadd(HttpUtil.getJson(map)));
    }

    /**
     * The content is cast to GGMessage, so a message with any other content type throws here. Only
     * type 32 triggers a fuel-count refresh.
     */
    @Subscriber
    public void onEventMainThread(io.rong.imlib.model.Message bean) {
        GGMessage message = (GGMessage) bean.getContent();
        if (message.getType() == 32) {
            MyNum();
        }
    }

    /**
     * A posted FlyUserBean opens the balloon chat screen for that user. The user's id, avatar,
     * nick name and rest_time go along as extras.
     */
    @Subscriber
    public void onEventMainThread(FlyUserBean bean) {
        startActivity(new Intent(getContext(), HotAirBallChatActivity.class)
                .putExtra("fid", "" + bean.fid)
                .putExtra("img", bean.avatar)
                .putExtra("title", bean.nick_name)
                .putExtra("index", 1)
                .putExtra("sId", 1)
                .putExtra("rest_time", bean.rest_time)
        );
    }

    /**
     * Unlike CoinPay, this starts playback at once without checking whether another gift is still
     * animating.
     */
    @Subscriber
    public void onEventMainThread(GGMessage messageEvent) {
        if (isAdded()) {
            handleSVGA(messageEvent);
        }
    }

    @Subscriber
    public void onEventMainThread(LiWuBean bean) {
        liWuBean = bean;
    }

    @Subscriber
    public void onEventMainThread(GuGuBiBean bean) {
        guGuBiBean = bean;
    }

    /**
     * Type 4 ends a flight. The fly controls come back, isFlying is cleared, the marquee topics
     * are fetched again, and the topic popup opens for the matched flyUserBean, which must already
     * be set. Type 10 pays for the stored gift, and type 11 opens the payment-method chooser for
     * the stored coin package.
     */
    @Subscriber
    public void onEventMainThread(BaseNoticeBean bean) {
        if (bean.type == 4) {
            tv_num.setVisibility(View.VISIBLE);
            tv_notice.setVisibility(View.VISIBLE);
            iv_fly.setVisibility(View.VISIBLE);
            iv_fly_bg.setVisibility(View.VISIBLE);
            ll_marquee.setVisibility(View.GONE);
            isFlying = false;
            knowledge();
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new GetTopicPop(getContext(), flyUserBean.fid, flyUserBean.air_id, 1, flyUserBean.friend_air_msg, new GetTopicPop.OnConfirmListener() {

                        @Override
                        public void onClickChat(FlyUserBean flyUserBean) {
                            // Uses the fragment's flyUserBean from findFly, not the callback
                            // argument, for both fid and air_id.
                            clickChat(WebEarthFragment.this.flyUserBean.fid, WebEarthFragment.this.flyUserBean.air_id);
                        }

                        @Override
                        public void onClickDui(boolean isDuiHuan) {
                            new XPopup.Builder(getContext())
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new DuiHuanPop(getContext(), isDuiHuan, new DuiHuanPop.OnConfirmListener() {
                                        @Override
                                        public void onClickDuiHuan() {
                                            MyNum();
                                        }

                                        @Override
                                        public void onClickfirm(int appleId) {
                                            new XPopup.Builder(getContext())
                                                    .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                        @Override
                                                        public void onAlipayClick() {
                                                            CoinAliPay(appleId);
                                                        }

                                                        @Override
                                                        public void onWxClick() {
                                                            CoinWxPay(appleId);
                                                        }
                                                    }))
                                                    .show();
                                        }

                                    }))
                                    .show();
                        }

                        @Override
                        public void onClickJiaYou() {
                            MyNum();
                        }

                        @Override
                        public void onClickMingXi() {
                            new XPopup.Builder(getContext())
                                    .isDestroyOnDismiss(true)
                                    .setPopupCallback(new XPopupCallback() {
                                        @Override
                                        public void onShow(BasePopupView popupView) {
                                            isShowpopW2 = true;
                                        }

                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            isShowpopW2 = false;
                                        }
                                    })
                                    .asCustom(new YouZhaPop(getContext(), 1, 0))
                                    .show();
                        }

                        @Override
                        public void onClickfirm(int id) {
                            startActivity(new Intent(getContext(), UserDelctivity.class)
                                    .putExtra("memberId", "" + id));
                        }


                        @Override
                        public void onClickNext() {
                            // Flies again straight from the popup. Unlike the iv_fly path, it does
                            // not check isFlying, so it relies on the popup covering the fly
                            // button.
                            if (flyNumBean != null) {
                                if (flyNumBean.fuels == 0 && flyNumBean.fuels_store == 0) {
                                    new XPopup.Builder(getContext())
                                            .dismissOnTouchOutside(false)
                                            .asCustom(new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                                                @Override
                                                public void onClickDuiHuan() {
                                                    MyNum();
                                                }

                                                @Override
                                                public void onClickfirm(int appleId) {
                                                    new XPopup.Builder(getContext())
                                                            .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                                @Override
                                                                public void onAlipayClick() {
                                                                    CoinAliPay(appleId);
                                                                }

                                                                @Override
                                                                public void onWxClick() {
                                                                    CoinWxPay(appleId);
                                                                }
                                                            }))
                                                            .show();
                                                }

                                            }))
                                            .show();
                                    ToolsUtils.toast(getContext(), getString(R.string.fly_yiyongwan));
                                } else {
                                    isStop = false;
                                    showAnima();
                                }
                            }
                        }

                        @Override
                        public void onClickZhaDan() {
                            // Same fuel gate and relaunch as onClickNext.
                            if (flyNumBean != null) {
                                if (flyNumBean.fuels == 0 && flyNumBean.fuels_store == 0) {
                                    new XPopup.Builder(getContext())
                                            .dismissOnTouchOutside(false)
                                            .asCustom(new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                                                @Override
                                                public void onClickDuiHuan() {
                                                    MyNum();
                                                }

                                                @Override
                                                public void onClickfirm(int appleId) {
                                                    new XPopup.Builder(getContext())
                                                            .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                                @Override
                                                                public void onAlipayClick() {
                                                                    CoinAliPay(appleId);
                                                                }

                                                                @Override
                                                                public void onWxClick() {
                                                                    CoinWxPay(appleId);
                                                                }
                                                            }))
                                                            .show();
                                                }

                                            }))
                                            .show();
                                    ToolsUtils.toast(getContext(), getString(R.string.fly_yiyongwan));
                                } else {
                                    isStop = false;
                                    showAnima();
                                }
                            }
                        }

                        @Override
                        public void onShuaXin() {

                        }
                    }))
                    .show();

        } else if (bean.type == 10) {
            // liWuBean must have been posted before a type-10 notice, since its id becomes the
            // giftId.
            CoinPay("" + liWuBean.getId());
        } else if (bean.type == 11) {
            new XPopup.Builder(getContext())
                    .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                        @Override
                        public void onAlipayClick() {
                            CoinAliPay(guGuBiBean.getAppleId());
                        }

                        @Override
                        public void onWxClick() {
                            CoinWxPay(guGuBiBean.getAppleId());
                        }
                    }))
                    .show();
        }
    }

    /**
     * Only flag 1 is handled. Type 1 opens the topic popup with mode 2 and type 2 opens it with
     * mode 3, both for bean.fid. Any other flag or type does nothing.
     */
    @Subscriber
    public void onEventMainThread(YouZhaBean bean) {
        if (bean.flag == 1) {
            if (bean.type == 1) {
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new GetTopicPop(getContext(), bean.fid, 0, 2, "", new GetTopicPop.OnConfirmListener() {

                            @Override
                            public void onClickChat(FlyUserBean flyUserBean) {
                                // The chosen user replaces the stored match, so clickChat,
                                // sendTopic and updateChat all act on this user.
                                WebEarthFragment.this.flyUserBean = flyUserBean;
                                clickChat(flyUserBean.fid, flyUserBean.air_id);
                            }

                            @Override
                            public void onClickDui(boolean isDuiHuan) {
                                new XPopup.Builder(getContext())
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new DuiHuanPop(getContext(), isDuiHuan, new DuiHuanPop.OnConfirmListener() {
                                            @Override
                                            public void onClickDuiHuan() {
                                                MyNum();
                                            }

                                            @Override
                                            public void onClickfirm(int appleId) {
                                                new XPopup.Builder(getContext())
                                                        .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                            @Override
                                                            public void onAlipayClick() {
                                                                CoinAliPay(appleId);
                                                            }

                                                            @Override
                                                            public void onWxClick() {
                                                                CoinWxPay(appleId);
                                                            }
                                                        }))
                                                        .show();
                                            }

                                        }))
                                        .show();
                            }

                            @Override
                            public void onClickJiaYou() {
                                MyNum();
                            }

                            @Override
                            public void onClickMingXi() {
                                new XPopup.Builder(getContext())
                                        .isDestroyOnDismiss(true)
                                        .setPopupCallback(new XPopupCallback() {
                                            @Override
                                            public void onShow(BasePopupView popupView) {
                                                isShowpopW2 = true;
                                            }

                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                isShowpopW2 = false;
                                            }
                                        })
                                        .asCustom(new YouZhaPop(getContext(), 1, 0))
                                        .show();
                            }

                            @Override
                            public void onClickfirm(int id) {
                                startActivity(new Intent(getContext(), UserDelctivity.class)
                                        .putExtra("memberId", "" + id));
                            }

                            @Override
                            public void onClickNext() {
                                if (flyNumBean != null) {
                                    if (flyNumBean.fuels == 0 && flyNumBean.fuels_store == 0) {
                                        new XPopup.Builder(getContext())
                                                .dismissOnTouchOutside(false)
                                                .asCustom(new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                                                    @Override
                                                    public void onClickDuiHuan() {
                                                        MyNum();
                                                    }

                                                    @Override
                                                    public void onClickfirm(int appleId) {
                                                        new XPopup.Builder(getContext())
                                                                .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                                    @Override
                                                                    public void onAlipayClick() {
                                                                        CoinAliPay(appleId);
                                                                    }

                                                                    @Override
                                                                    public void onWxClick() {
                                                                        CoinWxPay(appleId);
                                                                    }
                                                                }))
                                                                .show();
                                                    }

                                                }))
                                                .show();
                                        ToolsUtils.toast(getContext(), getString(R.string.fly_yiyongwan));
                                    } else {
                                        isStop = false;
                                        showAnima();
                                    }
                                }
                            }

                            @Override
                            public void onClickZhaDan() {

                            }

                            @Override
                            public void onShuaXin() {

                            }
                        }))
                        .show();
            } else if (bean.type == 2) {
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new GetTopicPop(getContext(), bean.fid, 0, 3, "", new GetTopicPop.OnConfirmListener() {

                            @Override
                            public void onClickChat(FlyUserBean flyUserBean) {
                                WebEarthFragment.this.flyUserBean = flyUserBean;
                                clickChat(flyUserBean.fid, flyUserBean.air_id);
                            }

                            @Override
                            public void onClickDui(boolean isDuiHuan) {
                                new XPopup.Builder(getContext())
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new DuiHuanPop(getContext(), isDuiHuan, new DuiHuanPop.OnConfirmListener() {
                                            @Override
                                            public void onClickDuiHuan() {
                                                MyNum();
                                            }

                                            @Override
                                            public void onClickfirm(int appleId) {
                                                new XPopup.Builder(getContext())
                                                        .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                            @Override
                                                            public void onAlipayClick() {
                                                                CoinAliPay(appleId);
                                                            }

                                                            @Override
                                                            public void onWxClick() {
                                                                CoinWxPay(appleId);
                                                            }
                                                        }))
                                                        .show();
                                            }

                                        }))
                                        .show();
                            }

                            @Override
                            public void onClickJiaYou() {
                                MyNum();
                            }

                            @Override
                            public void onClickMingXi() {
                                new XPopup.Builder(getContext())
                                        .isDestroyOnDismiss(true)
                                        .setPopupCallback(new XPopupCallback() {
                                            @Override
                                            public void onShow(BasePopupView popupView) {
                                                isShowpopW2 = true;
                                            }

                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                isShowpopW2 = false;
                                            }
                                        })
                                        .asCustom(new YouZhaPop(getContext(), 1, 0))
                                        .show();
                            }

                            @Override
                            public void onClickfirm(int id) {
                                startActivity(new Intent(getContext(), UserDelctivity.class)
                                        .putExtra("memberId", "" + id));
                            }

                            @Override
                            public void onClickNext() {
                                if (flyNumBean != null) {
                                    if (flyNumBean.fuels == 0 && flyNumBean.fuels_store == 0) {
                                        new XPopup.Builder(getContext())
                                                .dismissOnTouchOutside(false)
                                                .asCustom(new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                                                    @Override
                                                    public void onClickDuiHuan() {
                                                        MyNum();
                                                    }

                                                    @Override
                                                    public void onClickfirm(int appleId) {
                                                        new XPopup.Builder(getContext())
                                                                .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                                    @Override
                                                                    public void onAlipayClick() {
                                                                        CoinAliPay(appleId);
                                                                    }

                                                                    @Override
                                                                    public void onWxClick() {
                                                                        CoinWxPay(appleId);
                                                                    }
                                                                }))
                                                                .show();
                                                    }

                                                }))
                                                .show();
                                        ToolsUtils.toast(getContext(), getString(R.string.fly_yiyongwan));
                                    } else {
                                        isStop = false;
                                        showAnima();
                                    }
                                }
                            }

                            @Override
                            public void onClickZhaDan() {

                            }

                            @Override
                            public void onShuaXin() {

                            }
                        }))
                        .show();
            }
        }
    }

    /**
     * 动画
     */
    ObjectAnimator animator;

    /**
     * Hides the counters, plays the take-off sound and sends iv_fly upward. When the animation
     * ends, the icon is reset, the marquee starts, and a thread waits five seconds and then calls
     * findFly unless isStop is set.
     */
    public void showAnima() {
        tv_num.setVisibility(View.GONE);
        tv_notice.setVisibility(View.GONE);
        iv_fly_bg.setVisibility(View.GONE);
        SoundUtils.playRingtone(R.raw.feijinyinxiao, getContext());

        animator = ObjectAnimator
                .ofFloat(iv_fly, "translationY", 0, 40, -ToolsUtils.M_SCREEN_HEIGHT);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        // The listener is added after start, but it still receives the end callback, which only
        // arrives 3000 ms later.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    // iv_fly is checked for null and the block is wrapped in try, because the end
                    // callback can arrive after the views are gone.
                    if (iv_fly != null) {
                        iv_fly.setVisibility(View.GONE);
                        iv_fly.setTranslationY(0);
                        ll_marquee.setVisibility(View.VISIBLE);
                        // Shows the topics that knowledge() collected, while the delay before
                        // matching runs.
                        marqueeView1.startWithList(arrayList);
                        mythread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The five-second pause lets the marquee run before the match
                                    // request goes out. An interrupt from iv_close ends the wait
                                    // without calling findFly.
                                    Thread.sleep(5000);
                                    if (!isStop) {
                                        findFly();
                                    } else {
                                        isStop = false;
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        mythread.start();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }



    /**
     * Registers the chat with the server for fid and air_id. On success it opens ChatMessagePop
     * for flyUserBean and sends the match's stored topic message, translated first when the two
     * users' languages differ.
     */
    public void clickChat(int fid, int air_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fid);
        map.put("air_id", air_id);
        new SubscriberRes<String>(Net.getServices().clickChat(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(String s) {
                if (isAdded()) {
                    new XPopup.Builder(getContext())
                            .hasShadowBg(false)
                            .moveUpToKeyboard(true)
                            .dismissOnTouchOutside(false)
                            .hasStatusBarShadow(true)
                            .isRequestFocus(false)
                            .isDestroyOnDismiss(true)
                            .autoDismiss(true)
                            .autoOpenSoftInput(true)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    isShowpopW2 = true;
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    isShowpopW2 = false;
                                }
                            })
                            .asCustom(new ChatMessagePop(getContext(), flyUserBean, false, new ChatMessagePop.OnConfirmListener() {

                                @Override
                                public void onClickChong(int appleId) {
                                    new XPopup.Builder(getContext())
                                            .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                @Override
                                                public void onAlipayClick() {
                                                    CoinAliPay(appleId);
                                                }

                                                @Override
                                                public void onWxClick() {
                                                    CoinWxPay(appleId);
                                                }
                                            }))
                                            .show();
                                }

                                @Override
                                public void onClickClose() {
                                    // Closing the chat popup relaunches a flight under the same
                                    // fuel gate as onClickNext.
                                    if (flyNumBean != null) {
                                        if (flyNumBean.fuels == 0 && flyNumBean.fuels_store == 0) {
                                            new XPopup.Builder(getContext())
                                                    .dismissOnTouchOutside(false)
                                                    .asCustom(new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                                                        @Override
                                                        public void onClickDuiHuan() {
                                                            MyNum();
                                                        }

                                                        @Override
                                                        public void onClickfirm(int appleId) {
                                                            new XPopup.Builder(getContext())
                                                                    .asCustom(new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                                                                        @Override
                                                                        public void onAlipayClick() {
                                                                            CoinAliPay(appleId);
                                                                        }

                                                                        @Override
                                                                        public void onWxClick() {
                                                                            CoinWxPay(appleId);
                                                                        }
                                                                    }))
                                                                    .show();
                                                        }

                                                    }))
                                                    .show();
                                            ToolsUtils.toast(getContext(), getString(R.string.fly_yiyongwan));
                                        } else {
                                            isStop = false;
                                            showAnima();
                                        }
                                    }
                                }


                                @Override
                                public void onClickfirm(int id) {
                                    // Remembers whom the picked image goes to, then opens the
                                    // image picker; onActivityResult sends the result to otherId.
                                    otherId = id;
                                    TextUtil.config(WebEarthFragment.this, 10086, false);
                                }
                            }))
                            .show();
                    // Equal languages, including the case where both are still empty before
                    // getChatCount returns, send the original text as both message and topic.
                    if (myLanguage.equals(fidLanguage)) {
                        sendTopic(flyUserBean.friend_air_msg, flyUserBean.friend_air_msg, air_id);
                    } else {
                        transDan(flyUserBean.friend_air_msg, air_id);
                    }
                }
            }

        };
    }

    class MyPictureListener implements WebView.PictureListener {
        @Override
        public void onNewPicture(WebView view, Picture picture) {
        }
    }

    /**
     * A new SimpleDateFormat is built on every call with the default locale, so calls do not share
     * a formatter.
     */
    public static String dateFormat(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    public static String getTime(long time, String format) {
        return dateFormat(new Date(time), format);
    }


    /**
     * Fetches five topics for the marquee. On success the list becomes a header line followed by
     * each topic's content; for example, two topics give three entries. Nothing is stored if the
     * fragment is detached.
     */
    public void knowledge() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("num", 5);
        new SubscriberRes<ArrayBean<FlyTopicBean>>(Net.getServices().knowledge(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayBean<FlyTopicBean> data) {
                if (isAdded()) {
                    arrayList = new ArrayList<>();
                    arrayList.add(getString(R.string.fly_topic_one));
                    for (int i = 0; i < data.content.size(); i++) {
                        arrayList.add(data.content.get(i).content);
                    }
                }
            }

        };
    }

    /**
     * Formats a timestamp relative to now. Within the same year and month, a day difference of 0
     * gives "HH:mm", 1 gives "昨天 HH:mm", and 2 to 6 give a weekday name with the time. Any other
     * difference, another month, or a future day gives "M月d日 HH:mm", and another year adds the
     * year. A null createTime fails on unboxing, is caught, and yields "".
     */
    public static String getTimeString(Long createTime) {
        String timeString = "";
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar old = Calendar.getInstance();
            Calendar created = Calendar.getInstance();
            created.setTimeInMillis(createTime);

            if (old.get(Calendar.YEAR) == created.get(Calendar.YEAR)) {
                if (old.get(Calendar.MONTH) == created.get(Calendar.MONTH)) {
                    // The difference compares only day-of-month numbers. For example, now on the
                    // 15th and a message on the 12th gives 3, which shows the weekday. The 30th of
                    // the previous month falls under the different-month branch instead of "昨天".
                    switch (old.get(Calendar.DAY_OF_MONTH) - created.get(Calendar.DAY_OF_MONTH)) {
                        case 0:
                            timeString = getTime(createTime, "HH:mm");
                            break;
                        case 1:
                            timeString = "昨天 " + getTime(createTime, "HH:mm");
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting
                            // 1 indexes weekDays; for example, Wednesday is 4, which gives index
                            // 3, 星期三.
                            timeString = weekDays[created.get(Calendar.DAY_OF_WEEK) - 1] + " " + getTime(createTime, "HH:mm");
                            break;
                        default:
                            timeString = getTime(createTime, "M月d日 HH:mm");
                            break;
                    }
                } else {
                    timeString = getTime(createTime, "M月d日 HH:mm");
                }
            } else {
                timeString = getTime(createTime, "yyyy年M月d日 HH:mm");
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return timeString;
    }

    Runnable runnables;
    SVGAParser parser;
    SVGADrawable svgaDrawable;


    /**
     * Buys the stored gift; giftId is sent as a double, so a non-numeric id throws before the
     * request. On success a type-24 GGMessage carries the gift image URL as content and the SVGA
     * URL as extra. It plays now if ivSvga is idle, and otherwise waits in queue.
     */
    public void CoinPay(String id) {
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("memberId", SPUtils.getMemberId());
        map1.put("giftId", Double.parseDouble(id));
        new SubscriberRes<String>(Net.getService().CoinPay(HttpUtils.getMap(map1))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(String json) {
                GGMessage giftMessage = GGMessage.obtain("");
                String imgpath = liWuBean.getUrl();
                String svgaPath = liWuBean.getSvga();
                giftMessage.setContent(imgpath);
                giftMessage.setExtra(svgaPath);
                giftMessage.setType(24);
                if (!ivSvga.isAnimating()) {
                    // If the fragment is detached while ivSvga is idle, the gift message is not
                    // played or queued.
                    if (isAdded()) {
                        handleSVGA(giftMessage);
                    }
                } else {
                    queue.add(giftMessage);
                }
            }
        };
    }

    /**
     * Requests an Alipay order for appleId. payV2 blocks while the payment UI runs, so it runs on
     * a new thread, and the result map returns to mHandler tagged SDK_PAY_FLAG.
     */
    public void CoinAliPay(int appleId) {
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("memberId", SPUtils.getMemberId());
        map2.put("apple_id", appleId);
        new SubscriberRes<ArrayBean>(Net.getService().CoinAliPay(HttpUtils.getMap(map2))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(final ArrayBean rechargeBean) {
                if (isAdded()) {
                    // Removing "amp;" turns HTML-escaped separators back into plain ones. For
                    // example, "a=1&amp;b=2" becomes "a=1&b=2" before it reaches PayTask.
                    final String orderInfo = rechargeBean.sign.getOrderString().replaceAll("amp;", "");
                    final String oderNo = rechargeBean.sign.getOrderString();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

        };
    }

    /**
     * Builds a WeChat PayReq from the server-signed fields and hands it to the WeChat app. The app
     * id comes from the same reply and is registered just before sending. Nothing here waits for
     * the payment outcome.
     */
    public void CoinWxPay(int appleId) {
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("memberId", SPUtils.getMemberId());
        map2.put("apple_id", appleId);
        new SubscriberRes<ArrayBean<RechargeBean>>(Net.getService().CoinWxPay(HttpUtils.getMap(map2))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(ArrayBean<RechargeBean> data) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), null);
                iwxapi.registerApp(data.sign.appid);
                PayReq request = new PayReq();
                request.appId = data.sign.appid;
                request.partnerId = data.sign.partnerid;
                request.prepayId = data.sign.prepayid;
                request.packageValue = data.sign.packages;
                request.nonceStr = data.sign.noncestr;
                request.timeStamp = data.sign.timestamp;
                request.sign = data.sign.paySign;

                iwxapi.sendReq(request);
            }

        };
    }

    /**
     * Translates content from myLanguage to fidLanguage. sendTopic then receives the original as
     * the message and the first translated string as the topic. For example, "hi" with a reply
     * text of ["hola"] sends message "hi" with topic "hola".
     */
    public void transDan(String content, int air_id) {
        HashMap<String, Object> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add(content);
        map.put("memberId", SPUtils.getMemberId());
        map.put("text", list);
        map.put("source", myLanguage);
        map.put("target", fidLanguage);

        new SubscriberRes<ArrayBean<String>>(Net.getService().NewTranslate(HttpUtils.getMaps(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayBean<String> dat) {
                sendTopic(content, dat.text.get(0), air_id);
            }

        };
    }

    /**
     * Loads both users' language codes for flyUserBean.fid. clickChat compares them to decide
     * whether a topic needs translating.
     */
    private void getChatCount() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", flyUserBean.fid);
        new SubscriberRes<ChatInfoBean>(Net.getServiceGU().getChatCount(HttpUtil.getMap(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ChatInfoBean bean) {
                fidLanguage = bean.fidLanguage;
                myLanguage = bean.myLanguage;
                String content = "语言获取成功" + fidLanguage;
            }
        };

    }


    /**
     * Sends the topic as a type-26 custom message to flyUserBean.fid, then reports the chat
     * through updateChat and posts a type-12 notice. The extra joins topic and air_id with the
     * literal separator; for example, topic "hola" with air_id 7 gives "holaGUGUMUSICSEPERATOR7".
     */
    public void sendTopic(String msg, String topic, int air_id) {
        String extra = topic + "GUGUMUSICSEPERATOR" + air_id;
        GGMessage message = GGMessage.obtain("");
        message.setContent(msg);
        message.setExtra(extra);
        message.setType(26);
        SendUtils.sendCustomMessagefly(message, flyUserBean.fid + "");
        updateChat();
        BaseNoticeBean bean = new BaseNoticeBean();
        bean.type = 12;
        EventBus.getDefault().post(bean);
    }

    /**
     * A null message is ignored. Otherwise decoding is posted to the main Handler, and the
     * message's extra is parsed as the SVGA URL. When decoding completes, the animation is set on
     * ivSvga and started from frame 0. A malformed URL is only printed, and nothing plays.
     */
    private void handleSVGA(final GGMessage giftMessage) {
        if (giftMessage == null) {
            return;
        }
        runnables = new Runnable() {
            @Override
            public void run() {
                try {
                    SVGAParser scc = new SVGAParser(getContext());

                    scc.decodeFromURL(new URL(giftMessage.getExtra()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (ivSvga != null) {
                                ivSvga.setVideoItem(videoItem);
                                ivSvga.stepToFrame(0, true);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

            }
        };
        handler.post(runnables);
    }

    private void loadRewardVideoAd() {

    }
}
