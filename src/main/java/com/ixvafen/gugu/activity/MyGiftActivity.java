/*
 * Shows a list of gift records fetched by MyGiftPresenter, plus a bottom panel for sending a gift
 * or buying coins, for the member id kept in SPUtils. Tapping a row's gift replays its SVGA
 * animation. Tapping its iv_libao icon stores that row's member as the recipient fid and opens the
 * panel. The panel's pager sets isGift, which decides what tv_send does: spend coins on the chosen
 * LiWuBean through CoinPay, or open the WeChat/Alipay chooser for the chosen GuGuBiBean. Choices
 * arrive over EventBus, and a BaseNoticeBean of type 2 makes GetMyCoinDetail reload the balance
 * shown in tvGugubi.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyGiftAdapter;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.MyGiftBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeBean;
import com.ixvafen.gugu.fragment.ChongZhiFragment;
import com.ixvafen.gugu.fragment.GiftFragment;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.SwipeRefreshActivity;
import com.ixvafen.gugu.presenter.MyGiftPresenter;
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

public class MyGiftActivity extends SwipeRefreshActivity<MyGiftPresenter, MyGiftAdapter, MyGiftBean> {

    @BindView(R.id.tv_gitt_title)
    TextView tvGittTitle;
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    @BindView(R.id.viewpagers)
    ViewPager viewpagers;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    /**
     * Last recharge package chosen. It stays null until a GuGuBiBean event arrives, and tv_send
     * will not open the payment chooser while it is null.
     */
    public GuGuBiBean guGuBiBean;
    /**
     * Last gift chosen, null until a LiWuBean event arrives; CoinPay and SendLiwu read its id, url
     * and svga.
     */
    public LiWuBean liWuBean;
    public MyViewPagerAdapter viewPagerAdapter;
    /**
     * True while page 0 is showing. onPageSelected keeps it in step with the pager, and
     * onViewClicked branches on it.
     */
    public boolean isGift;
    SVGAParser parser;
    SVGAImageView ivSvga;
    com.opensource.svgaplayer.SVGADrawable svgaDrawable;
    Runnable runnables;
    /**
     * GGMessages waiting to play; onFinished removes them one at a time, in the order they were
     * added.
     */
    public Queue queue = new ConcurrentLinkedDeque<>();
    /**
     * Member id of the gift recipient, taken from the row whose iv_libao was tapped. It is null
     * until such a tap and is sent as-is by CoinPay and SendLiwu.
     */
    private String fid;
    /**
     * Created in initAllMembersView on the UI thread, so the runnables that handleSVGA posts run
     * there.
     */
    private Handler handler;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only resultStatus decides the outcome; any other status, a user cancel
                    // included, shows the canclePay toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A type 2 notice is caught by onEventMainThread(BaseNoticeBean) in this
                        // same activity, so a successful payment ends with GetMyCoinDetail
                        // refreshing the balance.
                        BaseNoticeBean bean = new BaseNoticeBean();
                        bean.type = 2;
                        EventBus.getDefault().post(bean);
                    } else {
                        Toast.makeText(MyGiftActivity.this, getString(R.string.canclePay), Toast.LENGTH_SHORT).show();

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
                        // Success and failure both show the auth code; only the toast prefix
                        // differs.
                        Toast.makeText(MyGiftActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()),
                                Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(MyGiftActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public MyGiftPresenter createPresenter() {
        return new MyGiftPresenter();
    }

    @Override
    protected com.ixvafen.gugu.adapter.MyGiftAdapter provideAdapter() {
        return new MyGiftAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String provideTitle() {
        return getString(R.string.gift_mingxi);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_my_gift;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Requests the list page named by the inherited page and count fields before the rest of
        // the screen is set up.
        presenter.getList(page, count);

        handler = new Handler();
        parser = new SVGAParser(this);
        //初始化播放视图
        ivSvga = (SVGAImageView) findViewById(R.id.iv_svga);
        // Chains animations: when one finishes, the next queued GGMessage, if there is one, is
        // decoded and played.
        ivSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                ivSvga.stopAnimation();
                // An empty queue ends the chain, leaving the last animation stopped.
                if (!queue.isEmpty()) {
                    GGMessage giftMessage = (GGMessage) queue.remove();
                    handleSVGA(giftMessage);
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_gift:
                        // Replays a row's gift by putting its url into content and its svga
                        // address into extra, the same shape CoinPay builds, and handing it to
                        // handleSVGA.
                        GGMessage giftMessage = GGMessage.obtain("");
                        String gift_name = MyGiftActivity.this.adapter.getData().get(position).getUrl();
                        String svga = MyGiftActivity.this.adapter.getData().get(position).getSvga();
                        giftMessage.setContent(gift_name);
                        giftMessage.setExtra(svga);
                        handleSVGA(giftMessage);
                        break;
                    case R.id.iv_head:
                        Intent intent = new Intent(getContext(), UserDelctivity.class);
                        // The member id is passed as a String extra, so 57 becomes "57".
                        intent.putExtra("memberId", "" + MyGiftActivity.this.adapter.getData().get(position).getMember_id());
                        startActivity(intent);
                        break;
                    case R.id.iv_libao:
                        // Records this row's member as the recipient before showing the gift
                        // panel, so a later send goes to them.
                        fid = "" + MyGiftActivity.this.adapter.getData().get(position).getMember_id();
                        llGift.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });


        // Must happen before any event is expected. onDestroy unregisters, so no further events
        // reach a destroyed activity.
        EventBus.getDefault().register(this);
        // Fills the balance label at startup; later refreshes come from type 2 notices and from
        // SendLiwu succeeding.
        GetMyCoinDetail();
        isGift = true;

        // GiftFragment sits at index 0 and ChongZhiFragment at index 1. onPageSelected and the
        // ll_chongzhi shortcut both rely on this order.
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new GiftFragment());
        viewPagerAdapter.addFragment(new ChongZhiFragment());
        // A limit of 2 keeps both pages attached while the other one is shown.
        viewpagers.setOffscreenPageLimit(2);
        viewpagers.setAdapter(viewPagerAdapter);
        viewpagers.setCurrentItem(0);
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 puts the panel in gift mode with the recharge shortcut visible. Any
                // other index switches to recharge mode and hides the shortcut.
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

    /**
     * Decodes the SVGA file at the message's extra URL and plays it in ivSvga from frame 0, using
     * a new SVGAParser on each call. A malformed address only prints a stack trace and a decode
     * error is ignored, so in either case nothing plays. The message content is not read here.
     */
    private void handleSVGA(GGMessage message) {

        runnables = new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    SVGAParser parser = new SVGAParser(MyGiftActivity.this);
                    url = new URL(message.getExtra());
                    parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            // ivSvga may already be gone when decoding finishes. stepToFrame(0,
                            // true) starts from the first frame and keeps playing.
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
        // Posting instead of running directly defers the decode until the current click or
        // callback has returned.
        handler.post(runnables);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Each GuGuBiBean posted on the bus replaces the current recharge choice, so the last one
     * posted wins.
     */
    @Subscriber
    public void onEventMainThread(GuGuBiBean bean) {
        this.guGuBiBean = bean;
    }


    /**
     * Likewise, the most recently posted LiWuBean is the gift tv_send will send.
     */
    @Subscriber
    public void onEventMainThread(LiWuBean bean) {
        this.liWuBean = bean;
    }


    @Subscriber
    public void onEventMainThread(BaseNoticeBean bean) {
        // Only type 2 triggers a refresh; other notice types are ignored here.
        if (bean.type == 2) {
            GetMyCoinDetail();
        }
    }


    /**
     * Requests the account of the stored member and, on success, writes remain_coin into tvGugubi;
     * completeDialog does nothing here.
     */
    public void GetMyCoinDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {

            @Override
            public void onSuccess(MyAccountBean myAccountBean) {
                tvGugubi.setText(myAccountBean.remain_coin + "");
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    @OnClick({R.id.view_bg, R.id.tv_send, R.id.ll_chongzhi})
    public void onViewClicked(View view) {
        // view_bg hides the gift panel. ll_chongzhi jumps to page 1, which fires onPageSelected
        // and switches the panel into recharge mode.
        switch (view.getId()) {
            case R.id.view_bg:
                llGift.setVisibility(View.GONE);
                break;
            case R.id.ll_chongzhi:
                viewpagers.setCurrentItem(1);
                break;
            case R.id.tv_send:
                // Gift mode needs a chosen LiWuBean and sends its id as a String. Recharge mode
                // needs a chosen GuGuBiBean and shows the payment chooser.
                if (isGift) {
                    if (liWuBean == null) {
                        ToolsUtils.toast(this, getResources().getString(R.string.send_select));
                        return;
                    }
                    CoinPay("" + liWuBean.getId());
                } else {
                    if (guGuBiBean == null) {
                        ToolsUtils.toast(this, getResources().getString(R.string.send_select_rechage));
                        return;
                    }

                    // Both choices pass the package's getAppleId to the matching payment call.
                    BasePopupView inputConfirmPopupView = new BuyJinBiPop(this, new BuyJinBiPop.OnConfirmListener() {

                        @Override
                        public void onWxClick() {
                            CoinWxPay(guGuBiBean.getAppleId());
                        }

                        @Override
                        public void onAlipayClick() {
                            CoinAliPay(guGuBiBean.getAppleId());
                        }



                    });
                    com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
                    builder.asCustom(inputConfirmPopupView);
                    inputConfirmPopupView.show();
                }

                break;
        }
    }

    /**
     * Asks the server for a WeChat prepay order for package appleId and launches the WeChat
     * payment with it; completeDialog moves the pager to page 1.
     */
    public void CoinWxPay(int appleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id", appleId);
        new SubscriberRes<ArrayBean<RechargeBean>>(Net.getService().CoinWxPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                viewpagers.setCurrentItem(1);
            }

            @Override
            public void onSuccess(ArrayBean<RechargeBean> result) {
                RechargeBean rechargeBean = result.sign;
                // The app is registered under the appid the server returned before the request is
                // sent.
                IWXAPI api = WXAPIFactory.createWXAPI(MyGiftActivity.this, null);
                api.registerApp(result.sign.appid);
                //启动微信支付IWXAPI api调用微信支付API
                PayReq request = new PayReq();
                // The field names differ between RechargeBean and PayReq: packages feeds
                // packageValue, and paySign feeds sign.
                request.appId = rechargeBean.appid;
                request.partnerId = rechargeBean.partnerid;
                request.prepayId = rechargeBean.prepayid;
                request.packageValue = rechargeBean.packages;
                request.nonceStr = rechargeBean.noncestr;
                request.timeStamp = rechargeBean.timestamp;
                request.sign = rechargeBean.paySign;
                api.sendReq(request);
            }
        };
    }

    /**
     * Asks the server for an Alipay order string for package appleId and pays it with PayTask;
     * completeDialog moves the pager to page 1.
     */
    public void CoinAliPay(int appleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id", appleId);
        new SubscriberRes<ArrayBean>(Net.getService().CoinAliPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                viewpagers.setCurrentItem(1);
            }

            @Override
            public void onSuccess(ArrayBean result) {
                // Turns escaped ampersands back into plain ones, e.g. "a=1&amp;b=2" becomes
                // "a=1&b=2".
                String orderInfo = ((ArrayBean) result).sign.getOrderString().replaceAll("amp;", "");
                ((ArrayBean) result).sign.getOrderString();
                // payV2 blocks until the user finishes paying, so it runs on a new thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(MyGiftActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // sendMessage hands the result map to the UI thread, where handleMessage
                        // wraps it in a PayResult.
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中发起支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        };
    }

    /**
     * Spends coins on gift appleId for recipient fid. appleId is parsed as a double, so "12" is
     * sent as 12.0, and a non-numeric id throws NumberFormatException before any request is made.
     */
    public void CoinPay(String appleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", fid);
        map.put("giftId", Double.parseDouble(appleId));
        new SubscriberRes<String>(Net.getService().CoinPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                viewpagers.setCurrentItem(1);
            }

            @Override
            public void onSuccess(String result) {
                // On success the gift is announced to the recipient through SendUtils, played
                // locally, and then recorded with SendLiwu, in that order.
                GGMessage giftMessage = GGMessage.obtain("");
                String gift_name = liWuBean.getUrl();
                String svga = liWuBean.getSvga();
                giftMessage.setContent(gift_name);
                giftMessage.setExtra(svga);
                // setType(24) is the only difference from the message built for an iv_gift tap.
                giftMessage.setType(24);
                SendUtils.sendCustomMessage(giftMessage, fid);
                handleSVGA(giftMessage);
                SendLiwu(giftMessage);
            }
        };
    }

    /**
     * Posts order/SendGift with the current gift, member and recipient, tagged with this activity.
     * On success the balance is reloaded; errors are ignored. liWuBean must be non-null when this
     * is called.
     */
    public void SendLiwu(GGMessage giftMessage) {
        com.ixvafen.gugu.presenter.network.Net.POST("order/SendGift")
                .params("giftId", "" + liWuBean.getId())
                .params("memberId", "" + SPUtils.getMemberId())
                .params("fid", fid)
                .tag(this)
                .execute(new ApiCallBack<String>(null) {
                    @Override
                    public void onSuccess(String s) {
                        GetMyCoinDetail();
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }
}
