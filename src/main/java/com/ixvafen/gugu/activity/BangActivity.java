/*
 * Screen for sending gifts and buying coins. Two header tabs swap between two fragments, a
 * ViewPager holds a gift page and a recharge page, and the send button acts on whichever page is
 * showing. EventBus events fill liWuBean, guGuBiBean and fid, and the send button shows a toast
 * instead of paying while the matching bean is still null. A successful gift payment (CoinPay)
 * sends a custom chat message, plays its SVGA animation and posts the gift order, whose reply
 * refreshes the coin balance. Coin purchases use Alipay on a worker thread that reports back
 * through mHandler, or the WeChat SDK.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeBean;
import com.ixvafen.gugu.bean.WaitSendBean;
import com.ixvafen.gugu.fragment.ChongZhiFragment;
import com.ixvafen.gugu.fragment.FenSiFragment;
import com.ixvafen.gugu.fragment.GiftFragment;
import com.ixvafen.gugu.fragment.WordBangFragment;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.ToolBarActivity;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.AuthResult;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.BuyJinBiPop;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BangActivity extends ToolBarActivity {

    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_word)
    TextView tv_word;
    @BindView(R.id.tv_gitt_title)
    TextView tvGittTitle;
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    @BindView(R.id.viewpagers)
    ViewPager viewpagers;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.view_bg_color)
    View view_bg_color;

    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;

    /**
     * Holds GiftFragment at index 0 and ChongZhiFragment at index 1, which is why isGift and the
     * page titles key off index 0.
     */
    public MyViewPagerAdapter viewPagerAdapter;

    /**
     * Last recharge option posted on EventBus. It stays null until the first event, and the send
     * button refuses to buy while it is null.
     */
    public GuGuBiBean guGuBiBean;
    /**
     * Last gift posted on EventBus. It is read again inside CoinPay's success callback and in
     * SendLiwu, so it must still be set when those replies arrive.
     */
    public LiWuBean liWuBean;
    /**
     * Created lazily by setSelect on first selection and then reused. hideFragment hides whichever
     * ones exist.
     */
    private Fragment mTab01, mTab02;
    /**
     * Recipient member id as text, taken from WaitSendBean. It goes to the CoinPay request, the
     * chat message and the SendGift order.
     */
    private String fid;
    public boolean isGift;//当前是不是送礼物

    /**
     * FIFO of gift messages that arrive while an animation is playing. The SVGA onFinished
     * callback removes one at a time, so gifts play in arrival order.
     */
    public Queue queue = new ConcurrentLinkedDeque();
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    /**
     * Looked up with findViewById in initAllMembersView rather than bound, so it is null until
     * that method runs.
     */
    SVGAImageView ivSvga;

    SVGAParser parser;
    Runnable runnables;
    /**
     * Main-thread handler created in initAllMembersView. handleSVGA posts onto it, so handleSVGA
     * needs that method to have run first.
     */
    private Handler handler;
    com.opensource.svgaplayer.SVGADrawable svgaDrawable;

    /**
     * Loads the animation whose URL is in the message's extra. The parse finishes asynchronously
     * in onComplete, which sets the video on ivSvga and starts it from frame 0. An extra that is
     * not a valid URL is only logged.
     */
    private void handleSVGA(GGMessage giftMessage) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    new SVGAParser(BangActivity.this).decodeFromURL(new URL(giftMessage.getExtra()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (ivSvga != null) {
                                ivSvga.setVideoItem(videoItem);
                                ivSvga.stepToFrame(0, true);
                            }
                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        };
        // Posting defers the download to the next main-loop turn instead of starting it inside the
        // caller.
        handler.post(runnable);
        runnables = runnable;
    }

    /**
     * Single click entry point for the views bound in BangActivity_ViewBinding. Tab taps restyle
     * the header so the chosen tab is white at 16sp and the other grey at 14sp, then switch
     * fragments through setSelect.
     */
    @OnClick({R.id.iv_back, R.id.tv_word, R.id.tv_gift, R.id.tv_send, R.id.ll_chongzhi, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gift:
                tv_gift.setTextColor(getResources().getColor(R.color.white));
                tv_gift.setTextSize(16f);
                tv_word.setTextColor(getResources().getColor(R.color.cbfbfbf));
                tv_word.setTextSize(14f);
                setSelect(0);
                break;
            case R.id.tv_word:
                tv_gift.setTextColor(getResources().getColor(R.color.cbfbfbf));
                tv_gift.setTextSize(14f);
                tv_word.setTextColor(getResources().getColor(R.color.white));
                tv_word.setTextSize(16f);
                setSelect(1);
                break;
            case R.id.ll_chongzhi:
                // Jumps the pager to the recharge page (index 1), which onPageSelected turns into
                // recharge mode.
                viewpagers.setCurrentItem(1);
                break;
            case R.id.view_bg:
                // Hides the gift panel that a WaitSendBean event made visible.
                llGift.setVisibility(View.GONE);
                break;
            case R.id.tv_send://送出礼物
                // isGift tracks the pager page (set in onPageSelected), so one button either pays
                // for the selected gift or starts a coin purchase.
                if (isGift) {//送出礼物
                    if (liWuBean==null){
                        ToolsUtils.toast(this,getResources().getString(R.string.send_select));
                        return;
                    }
                    CoinPay(liWuBean.getId() + "");
                } else {//购买星币
                    if (guGuBiBean==null){
                        ToolsUtils.toast(this,getResources().getString(R.string.send_select_rechage));
                        return;
                    }
                    // Bottom popup offering WeChat or Alipay. Both pass the selected option's
                    // appleId, read when the user taps rather than when the popup opens.
                    com.lxj.xpopup.XPopup.Builder asBottom = new com.lxj.xpopup.XPopup.Builder(this);
                    BasePopupView basePopupView = new BuyJinBiPop(BangActivity.this, new BuyJinBiPop.OnConfirmListener() {
                        @Override
                        public void onWxClick() {
                            CoinWxPay(guGuBiBean.getAppleId());
                        }

                        @Override
                        public void onAlipayClick() {
                            CoinAliPay(guGuBiBean.getAppleId());
                        }
                    });
                    asBottom.asCustom(basePopupView);
                    basePopupView.show();
                }
                break;
        }
    }

    /**
     * Hides both tabs inside the caller's transaction so that only the tab setSelect shows stays
     * visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }

    }

    /**
     * Index 0 shows FenSiFragment over gift_bg_zi, and index 1 shows WordBangFragment over
     * gift_bg_fen. The first selection adds the fragment to fl_contents and later ones just show
     * it, so each fragment is created once. Any other index hides both.
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                view_bg_color.setBackgroundColor(getResources().getColor(R.color.gift_bg_zi));
                if (mTab01 == null) {
                    mTab01 = new FenSiFragment();
                    transaction.add(R.id.fl_contents, mTab01);
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                view_bg_color.setBackgroundColor(getResources().getColor(R.color.gift_bg_fen));
                if (mTab02 == null) {
                    mTab02 = new WordBangFragment();
                    transaction.add(R.id.fl_contents, mTab02);
                } else {
                    transaction.show(mTab02);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * 支付宝支付 星币
     * @param id appleId
     */
    public void CoinAliPay(int id) {
        // The request body holds the member id and the chosen appleId, and HttpUtils.getMap
        // transforms it before the call. The same pattern appears in the other request methods.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id",id);
        // The request is handed to an anonymous SubscriberRes. onSuccess receives the order
        // string, and completeDialog moves the pager to the recharge page.
        new SubscriberRes<ArrayBean>(Net.getService().CoinAliPay(HttpUtils.getMap(map))) {


            @Override
            public void onSuccess(ArrayBean data) {
                //支付宝支付
                String aliPayInfo = ((ArrayBean) data).sign.getOrderString();
                // Strips every "amp;" so escaped ampersands become plain ones, e.g. "a=1&amp;b=2"
                // becomes "a=1&b=2".
                String orderInfo = aliPayInfo.replaceAll("amp;", "");
                // A final copy so the runnable below can capture it.
                final String finalOrderInfo = orderInfo;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(BangActivity.this);
                        // payV2 returns the result map only when the payment UI finishes, so it
                        // runs on its own thread. The map is handed to mHandler under SDK_PAY_FLAG
                        // so the result is processed on the main thread.
                        Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void completeDialog() {
                viewpagers.setCurrentItem(1);
            }
        };
    }


    /**
     * 金币支付
     * @param giftId 礼物id
     */
    public void CoinPay(String giftId) {
        // Sends member id, recipient fid and the gift id. Double.parseDouble turns the text id
        // back into a number, e.g. "12" becomes 12.0, and throws if the text is not numeric.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", fid);
        map.put("giftId", Double.parseDouble(giftId));
        new SubscriberRes<String>(Net.getService().CoinPay(HttpUtils.getMap(map))) {


            @Override
            public void onSuccess(String data) {

                // After the server accepts the payment, a type-24 GGMessage carries the gift image
                // URL as content and the animation URL as extra. It is sent to fid, played
                // locally, and then recorded with SendLiwu.
                GGMessage giftMessage = GGMessage.obtain("");
                String url = liWuBean.getUrl();
                String svga = liWuBean.getSvga();
                giftMessage.setContent(url);
                giftMessage.setExtra(svga);
                giftMessage.setType(24);
                SendUtils.sendCustomMessage(giftMessage, fid);
                handleSVGA(giftMessage);
                SendLiwu(giftMessage);
            }

            @Override
            public void completeDialog() {
                viewpagers.setCurrentItem(1);
            }
        };
    }

    /**
     * 微信支付 星币
     * @param id appleId点击时传入
     */
    public void CoinWxPay(int id) {
        // Asks the server for WeChat prepay data for the chosen appleId.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id", id);
        new SubscriberRes<ArrayBean<RechargeBean>>(Net.getService().CoinWxPay(HttpUtils.getMap(map))) {

            @Override
            public void onSuccess(ArrayBean<RechargeBean> data) {
                //微信支付
                IWXAPI api = WXAPIFactory.createWXAPI(BangActivity.this, null);
                api.registerApp(data.sign.appid);
                PayReq req = new PayReq();
                req.appId = data.sign.appid;
                req.partnerId = data.sign.partnerid;
                req.prepayId = data.sign.prepayid;
                req.packageValue = data.sign.packages;
                req.nonceStr = data.sign.noncestr;
                req.timeStamp = data.sign.timestamp;
                req.sign = data.sign.paySign;
                api.sendReq(req);
            }

            @Override
            public void completeDialog() {
                viewpagers.setCurrentItem(1);
            }
        };
    }

    /**
     * 获取我的星币数量
     */
    public void GetMyCoinDetail() {
        // Fetches the member's balance and shows remain_coin in tvGugubi. It runs at start-up,
        // after every SendGift reply, and on a type-2 notice after an Alipay payment.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {

            @Override
            public void onSuccess(MyAccountBean data) {
                tvGugubi.setText(data.remain_coin+"");
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so messages are
     * handled on the thread that built the activity, normally the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
                        baseNoticeBean.type = 2;
                        EventBus.getDefault().post(baseNoticeBean);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(BangActivity.this, getString(R.string.canclePay), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Reports success only when the status is "9000" and the result code is "200".
                    // Both toasts show the auth code.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(BangActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BangActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * The what value that marks Alipay payment results in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付返回值
    private static final int SDK_AUTH_FLAG = 2;//授权


    /**
     * 点击送出礼物
     */
    public void SendLiwu(GGMessage ggMessage) {
        // Records the gift with the server. The balance is refreshed on both success and error, so
        // the displayed count is re-read from the server either way.
        com.ixvafen.gugu.presenter.network.Net.POST("order/SendGift")
                .params("giftId", liWuBean.getId()+"")
                .params("memberId", SPUtils.getMemberId()+"")
                .params("fid", fid)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {
                    @Override
                    public void onSuccess(String data) {
                        GetMyCoinDetail();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        GetMyCoinDetail();
                    }
                });
    }

    @Override
    protected void initAllMembersView() {
        // Transparent status bar with dark icons, and the window pans rather than resizes when the
        // keyboard opens.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();

        // Shows the first tab before anything else.
        setSelect(0);
        // Registers the @Subscriber methods below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        GetMyCoinDetail();
        handler = new Handler();
        parser = new SVGAParser(this);
        ivSvga = findViewById(R.id.iv_svga);

        // When an animation ends it is stopped and the next queued message, if any, is played.
        // Together with the isAnimating check in onEventMainThread, this keeps gift animations to
        // one at a time.
        ivSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                ivSvga.stopAnimation();
                if (!queue.isEmpty()) {
                    handleSVGA((GGMessage) queue.remove());
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        // Matches the pager starting on the gift page at index 0.
        isGift = true;
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new GiftFragment());
        viewPagerAdapter.addFragment(new ChongZhiFragment());
        // A limit of 2 keeps both pages alive, so their selections survive swiping between them.
        viewpagers.setOffscreenPageLimit(2);
        viewpagers.setAdapter(viewPagerAdapter);
        viewpagers.setCurrentItem(0);
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is gift mode and shows the recharge shortcut. Any other page is recharge
                // mode, hides the shortcut and changes the button text.
                if (i == 0) {
                    isGift = true;
                    tvGittTitle.setText(R.string.liwu2);
                    llChongzhi.setVisibility(View.VISIBLE);
                    tvSend.setText(R.string.send_now);
                } else {
                    isGift = false;
                    tvGittTitle.setText(R.string.gugubi_recharge);
                    llChongzhi.setVisibility(View.GONE);
                    tvSend.setText(R.string.gift_recharge);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initAllMembersView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 送礼物
     */
    @Subscriber
    public void onEventMainThread(GGMessage giftMessage) {
        // If an animation is already playing the message waits in the queue, otherwise it plays at
        // once.
        if (ivSvga != null && ivSvga.isAnimating()) {
            queue.add(giftMessage);
        } else {
            handleSVGA(giftMessage);
        }
    }

    /**
     * 礼物
     */
    @Subscriber
    public void onEventMainThread(LiWuBean bean) {
        // Stores the selected gift for the send button.
        liWuBean=bean;
    }

    /**
     * 充值选项
     */
    @Subscriber
    public void onEventMainThread(GuGuBiBean bean) {
        // Stores the selected recharge option for the send button.
        guGuBiBean=bean;
    }

    /**
     * 送礼对象
     */
    @Subscriber
    public void onEventMainThread(WaitSendBean bean) {
        // Sets the recipient and opens the gift panel; tapping view_bg closes it again.
        fid = bean.memberId + "";
        llGift.setVisibility(View.VISIBLE);
    }

    @Subscriber
    public void onEventMainThread(BaseNoticeBean bean) {
        // Only type 2 is acted on, refreshing the balance; other types are ignored.
        switch (bean.type) {
            case 2://支付宝支付成功
                GetMyCoinDetail();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The activity uses no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // Layout that supplies every view bound or looked up here.
        return R.layout.ui_activity_bang;
    }

    @Override
    protected String provideTitle() {
        // No toolbar title.
        return null;
    }

    @Override
    protected String provideButton() {
        // No toolbar button.
        return null;
    }
}
