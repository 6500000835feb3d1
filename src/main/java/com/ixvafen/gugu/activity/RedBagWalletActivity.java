/*
 * Runs the wallet screen, which shows the change balance, the coin and gift-income totals, three
 * accelerometer-driven ball pools and a sheet for buying coins. Every onResume re-fetches the
 * balances: the change through Post2 under tag 1002, answered in sendSuccessResultCallback, and
 * the coin figures through GetMyCoinDetail. A chosen coin package arrives as a GuGuBiBean event,
 * and the send button offers Alipay or WeChat payment for it. An Alipay result returns from a
 * worker thread through mHandler, and on success a type-2 BaseNoticeBean triggers GetMyCoinDetail
 * again.
 */
package com.ixvafen.gugu.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup.Builder;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.GetUserMoneyBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeBean;
import com.ixvafen.gugu.behavior.DragDismissBehavior;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.ChongZhiFragment;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.AuthResult;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.BuyJinBiPop;
import com.ixvafen.gugu.widget.PoolBallView;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements RequestSuccess so that Post2 calls made with this as the listener deliver their JSON
 * to sendSuccessResultCallback, keyed by the integer tag passed to Post2.
 */
public class RedBagWalletActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.pool_bal_center_lingqian)
    PoolBallView pool_bal_center_lingqian;
    @BindView(R.id.pool_bal_center_fahongbao)
    PoolBallView pool_bal_center_fahongbao;
    @BindView(R.id.pool_bal_center_list)
    PoolBallView pool_bal_center_list;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.txt_fahongbao)
    TextView txtFahongbao;
    @BindView(R.id.txt_tixian)
    TextView txtTixian;
    @BindView(R.id.txt_money_lingqian)
    TextView txtMoneyLingqian;
    @BindView(R.id.txt_wolingdehongbao)
    TextView txtWolingdehongbao;
    @BindView(R.id.txt_wofadehongbao)
    TextView txtWofadehongbao;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.img_fahongbao)
    ImageView img_fahongbao;
    public int mypostion = 0;
    /**
     * Holds the previous accelerometer reading, truncated to int, so the balls are pushed only
     * when a reading changes by a whole unit.
     */
    private int lastX, lastY;
    private String vibra;
    /**
     * Parsed from the stored memberId in initView. Only getUserMoney sends it; the coin and
     * payment requests read SPUtils.getMemberId() instead.
     */
    private int myId;
    public MyViewPagerAdapter viewPagerAdapter;
    private SensorManager mSensorManager;
    private Sensor mDefaultSensor;
    private String memberId;
    private DragDismissBehavior dragDismissBehavior;
    private ObjectAnimator objectAnimator;
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    @BindView(R.id.txt_chongzhi)
    TextView txtChongzhi;
    @BindView(R.id.txt_chakanmingxi)
    TextView txtChakanmingxi;
    @BindView(R.id.tv_jinbi)
    TextView tv_jinbi;
    @BindView(R.id.tv_gift_money)
    TextView tv_gift_money;
    public int id;
    public LiWuBean liWuBean;
    @BindView(R.id.fl_liwu)
    FrameLayout flLiwu;
    @BindView(R.id.tv_gitt_title)
    TextView tvGittTitle;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    public boolean isGift;
    /**
     * Set only by the GuGuBiBean event. tv_send refuses to open the payment popup while this is
     * null.
     */
    public GuGuBiBean guGuBiBean;
    /**
     * The last response received by GetMyCoinDetail.
     */
    public MyAccountBean myAccountBean;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * 添加表情效果
     */
    private void getbiaoqing() {
        // All three pools share one layout-params object: a square of w pixels, the value
        // DensityUtil returns for 35 dp, pinned top-centre. Any exception here is caught, so
        // initView still goes on to start the animation.
        try {
            int w = DensityUtil.dpToPx(this, 35f);
            ViewGroup.LayoutParams layoutParams_BallView = new FrameLayout.LayoutParams(w, w);
            ((FrameLayout.LayoutParams) layoutParams_BallView).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            ImageView sportsImageview = new ImageView(this);
            sportsImageview.setImageResource(R.mipmap.my_bengda_shizi);
            sportsImageview.setTag(R.id.circle_tag, true);

            ImageView RedpacketImageview = new ImageView(this);
            RedpacketImageview.setImageResource(R.mipmap.my_bengda_redbag);
            RedpacketImageview.setTag(R.id.circle_tag, true);

            ImageView CoinImageview = new ImageView(this);
            CoinImageview.setImageResource(R.mipmap.my_bengda_friend);
            CoinImageview.setTag(R.id.circle_tag, true);

            pool_bal_center_lingqian.addView(sportsImageview, layoutParams_BallView);
            pool_bal_center_fahongbao.addView(RedpacketImageview, layoutParams_BallView);
            pool_bal_center_list.addView(CoinImageview, layoutParams_BallView);

            // After the images are added, each pool is given velocity (0, -1). The sensor listener
            // makes the same call later with tilt-based values.
            pool_bal_center_lingqian.getBallView().applyVelocityToBodies(0.0f, -1f);
            pool_bal_center_fahongbao.getBallView().applyVelocityToBodies(0.0f, -1.0f);
            pool_bal_center_list.getBallView().applyVelocityToBodies(0, -1f);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF76175), true);
        vibra = (String) SPUtils.get(this, "Notify_vibration", "");

        // A non-numeric memberId is logged and leaves myId at its prior value, which is 0 on a new
        // activity. An empty one sets 0 explicitly.
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        //摇一摇效果
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The sensor is only looked up here. Listening starts in onResume and stops in onPause.
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);


        // The pager holds a single page, a ChongZhiFragment.
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new ChongZhiFragment());
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(0);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //添加表情


        getbiaoqing();

        // The keyframes -30, 30, -30 make one swing out and back per cycle. Each restart therefore
        // begins where the last one ended, so the rocking has no jump.
        objectAnimator = ObjectAnimator.ofFloat(img_fahongbao, "rotation", -30, 30, -30);
        // rotaion为旋转属性（按Z轴）
        objectAnimator.setDuration(1500);// 时间，1500毫秒
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());// 加速减速插值器
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);// 无限次数
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);// 一直循环
        objectAnimator.start();//启动动画


        tvGittTitle.setText(R.string.gugubi_recharge);
        tvSend.setText(R.string.gift_recharge);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bag_wallet;
    }

    @Override
    protected void onDestroy() {
        // The animator repeats forever, so it is cancelled here. Otherwise it would keep driving
        // img_fahongbao after the screen is gone.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        super.onDestroy();
    }

    @Subscriber
    public void onEventMainThread(BaseNoticeBean baseNoticeBean) {
        // Type 2 is what the Alipay success branch of mHandler posts, so a completed payment
        // re-fetches the coin totals. Other types are ignored.
        int type = baseNoticeBean.type;
        switch (type) {
            case 2:
                GetMyCoinDetail();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the accelerometer is not read while the
        // screen is hidden.
        mSensorManager.unregisterListener(listerner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSensorManager.registerListener(listerner, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
        // Both balances are re-fetched on every resume, so returning from another screen shows
        // fresh figures.
        GetMyCoinDetail();
        getUserMoney();
    }

    @OnClick({R.id.img_fanhui, R.id.txt_fahongbao, R.id.txt_tixian, R.id.txt_wolingdehongbao, R.id.txt_wofadehongbao, R.id.txt_chongzhi, R.id.txt_chakanmingxi, R.id.view_bg, R.id.tv_gift_look,R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.tv_send:
                // guGuBiBean comes only from the GuGuBiBean event. Without a chosen package there
                // is no apple id to pay for.
                if (guGuBiBean == null) {
                    ToolsUtils.toast(this, getString(R.string.send_select_rechage));
                    return;
                }
                // Both popup buttons pay for guGuBiBean.getAppleId(). The field is read when a
                // button is pressed, not when the popup opens, so a newer event in between changes
                // what is bought.
                final BasePopupView popupView = new BuyJinBiPop(this,new BuyJinBiPop.OnConfirmListener() {
                            @Override
                            public void onAlipayClick() {
                                CoinAliPay(guGuBiBean.getAppleId());
                            }
                            @Override
                            public void onWxClick() {
                                CoinWxPay(guGuBiBean.getAppleId());
                            }
                        }
                );
                // asCustom hands popupView to the builder before show is called on that same
                // object.
                new Builder(this).asCustom(popupView);
                popupView.show();

                break;
            case R.id.txt_fahongbao:
                // The chat-data request is sent under tag 1003 without waiting for it, and
                // RedBagSendActivity opens at once.
                queryChatData();
                openActivity(RedBagSendActivity.class);
                break;
            case R.id.txt_tixian:
                openActivity(RedBagWalletTixianActivity.class);
                break;
            case R.id.txt_wolingdehongbao:
                // The two tab labels swap highlight. The chosen one gets cFF1E52 at size 16 and
                // the other c999999 at 14, and only the chosen side's underline view stays
                // visible.
                txtWolingdehongbao.setTextColor(getResources().getColor(R.color.cFF1E52));
                txtWofadehongbao.setTextColor(getResources().getColor(R.color.c999999));
                txtWolingdehongbao.setTextSize(16);
                txtWofadehongbao.setTextSize(14);
                viewLeft.setVisibility(View.VISIBLE);
                viewRight.setVisibility(View.INVISIBLE);
                break;
            case R.id.txt_wofadehongbao:
                txtWolingdehongbao.setTextColor(getResources().getColor(R.color.c999999));
                txtWofadehongbao.setTextColor(getResources().getColor(R.color.cFF1E52));
                txtWolingdehongbao.setTextSize(14);
                txtWofadehongbao.setTextSize(16);
                viewLeft.setVisibility(View.INVISIBLE);
                viewRight.setVisibility(View.VISIBLE);
                break;

            case R.id.txt_chongzhi:
                // Shows the recharge sheet. Tapping view_bg or a successful Alipay payment hides
                // it again.
                llGift.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_chakanmingxi:
                // Both detail links open GiftMingXiActivity. This one passes type 1 with the
                // gugubi_mingxi title, and tv_gift_look passes type 2 with the liwushouru title.
                startActivity(new Intent(getBaseContext(), GiftMingXiActivity.class).putExtra("type",1).putExtra("title",getString(R.string.gugubi_mingxi)));
                break;
            case R.id.view_bg:
                llGift.setVisibility(View.GONE);
                break;
            case R.id.tv_gift_look:
                startActivity(new Intent(getBaseContext(), GiftMingXiActivity.class).putExtra("type",2).putExtra("title",getString(R.string.liwushouru)));
                break;

        }
    }

    /** The wallet's change, answered under tag 1002. */
    private void getUserMoney() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getUserMoney, 1002, map, this);
    }

    private void queryChatData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 7);
        params.put("isios", 2);
        Post2(Const.Url.queryChatData, 1003, params, this);
    }


    @Override
    public void sendSuccessResultCallback(int type, String json) {
        // type is the tag given to Post2, and only 1002 is parsed here.
        Gson gson = new Gson();
        switch (type) {
            case 1002://获取用户余额

                // Gson returns null for empty JSON, which ends the callback early. Any exception
                // from reading the data or setting the text is caught below.
                GetUserMoneyBean getUserMoneyBean = gson.fromJson(json, GetUserMoneyBean.class);
                if (getUserMoneyBean == null) {
                    return;
                }
                try {
                    if (getUserMoneyBean.getData() != null) {
                        txtMoneyLingqian.setText(getUserMoneyBean.getData().getMoney());
                    }
                } catch (Exception e) {

                }

                break;
        }
    }

    /**
     * The what codes for mHandler messages. In this class only SDK_PAY_FLAG is sent, by the Alipay
     * worker thread.
     */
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
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        BaseNoticeBean baseNoticeBean = new BaseNoticeBean();
                        baseNoticeBean.type = 2;
                        EventBus.getDefault().post(baseNoticeBean);
                        // Closes the recharge sheet after success. The coin refresh happens
                        // through the event posted just above.
                        llGift.setVisibility(View.GONE);
                        Toast.makeText(RedBagWalletActivity.this, "支付成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RedBagWalletActivity.this, "支付失败！", Toast.LENGTH_SHORT).show();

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
                        Toast.makeText(RedBagWalletActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(RedBagWalletActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //支付宝支付
    public void CoinAliPay(int payId) {
        Map<String, Object> map = new HashMap<>();
        // memberId comes from SPUtils.getMemberId() rather than myId, and apple_id is the package
        // id taken from guGuBiBean.
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id", payId);


        new SubscriberRes<ArrayBean>(Net.getService().CoinAliPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onSuccess(ArrayBean data) {
                // The order string arrives with escaped ampersands. Removing "amp;" restores them,
                // so "a=1&amp;b=2" becomes "a=1&b=2". Any other "amp;" in the string is removed
                // too.
                final String orderInfo = data.sign.getOrderString().replaceAll("amp;", "");
                String s = data.sign.getOrderString();
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the payment flow finishes, which is why it runs on
                        // payThread and not on the main thread.
                        PayTask alipay = new PayTask(RedBagWalletActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        // The result map goes to mHandler under SDK_PAY_FLAG, so the status is
                        // read back on the main thread.
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        };
    }

    //微信支付
    public void CoinWxPay(int payId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("apple_id", payId);

        String apple_id = "apple_id====" + payId;

        new SubscriberRes<ArrayBean<RechargeBean>>(Net.getService().CoinWxPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onSuccess(final ArrayBean<RechargeBean> data) {
                // The WeChat API object is created with a null app id and then registered with the
                // server-supplied appid before the request is sent.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(RedBagWalletActivity.this, null);
                wxapi.registerApp(data.sign.appid);
                PayReq request = new PayReq();
                request.appId = data.sign.appid;
                request.partnerId = data.sign.partnerid;
                request.prepayId = data.sign.prepayid;
                // The server's packages field fills packageValue and paySign fills sign. The other
                // fields copy across one to one.
                request.packageValue = data.sign.packages;
                request.nonceStr = data.sign.noncestr;
                request.timeStamp = data.sign.timestamp;
                request.sign = data.sign.paySign;
                wxapi.sendReq(request);
            }
        };
    }

    public void GetMyCoinDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        // Uses the same memberId source as the payment calls.
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(MyAccountBean data) {
                myAccountBean = data;
                // remain_coin fills both the sheet's coin label and tvGugubi. Appending "" turns
                // each number into text, so setText never treats the value as a resource id.
                tv_jinbi.setText(myAccountBean.remain_coin + "");
                tvGugubi.setText(myAccountBean.remain_coin + "");
                tv_gift_money.setText(myAccountBean.gift_income + "");
            }
        };
    }


    @Subscriber
    public void onEventMainThread(GuGuBiBean guGuBiBean) {
        // A later event replaces the earlier choice, and the new package is what tv_send pays for.
        this.guGuBiBean = guGuBiBean;
    }

    /**
     * 注册监听
     */
    private SensorEventListener listerner = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            // values[0] and values[1] are the x and y accelerations. Casting to int truncates
            // toward zero, so 3.7 becomes 3 and -0.9 becomes 0.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = event.values;
                int x = (int) values[0];
                int y = (int) values[1];
                //监测摇一摇的触摸事件
                if (lastX != x || lastY != y) {
                    pool_bal_center_lingqian.getBallView().applyVelocityToBodies(-x / 2, y * 2);
                    pool_bal_center_fahongbao.getBallView().applyVelocityToBodies(-x / 2, y * 2);
                    pool_bal_center_list.getBallView().applyVelocityToBodies(-x * 10, y * 10);
                }
                // The reading is stored even when unchanged, so each event compares against the
                // one before it.
                lastX = x;
                lastY = y;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    //ViewPager的滑动监听
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 styles txtWofadehongbao as selected and position 1 styles
            // txtWolingdehongbao, using the same colours, sizes and underline views as the tab
            // clicks.
            switch (position) {
                case 0:
                    txtWolingdehongbao.setTextColor(getResources().getColor(R.color.c999999));
                    txtWofadehongbao.setTextColor(getResources().getColor(R.color.cFF1E52));
                    txtWolingdehongbao.setTextSize(14);
                    txtWofadehongbao.setTextSize(16);
                    viewLeft.setVisibility(View.INVISIBLE);
                    viewRight.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    txtWolingdehongbao.setTextColor(getResources().getColor(R.color.cFF1E52));
                    txtWofadehongbao.setTextColor(getResources().getColor(R.color.c999999));
                    txtWolingdehongbao.setTextSize(16);
                    txtWofadehongbao.setTextSize(14);
                    viewLeft.setVisibility(View.VISIBLE);
                    viewRight.setVisibility(View.INVISIBLE);
                    break;

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
