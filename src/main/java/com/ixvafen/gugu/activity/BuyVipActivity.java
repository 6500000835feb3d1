/*
 * Shows the VIP purchase screen. At startup it reads the stored member id, configures the
 * live-help SDK, requests the plan list (task 1002) and chat data (task 1022), builds a ten-page
 * pager that advances itself, and drops five emoji views into a physics pool that the
 * accelerometer pushes around. The plan-list reply fills the grid adapter, picks the
 * server-selected plan into appleId and switches between the expiry text and the buy text
 * according to VIP status. The buy button needs appleId. When the renewal checkbox is on, it asks
 * the server for signing parameters and opens the payment app by deep link. Otherwise it shows a
 * bottom payment sheet, and a successful payment reloads the plan list.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.livehelp.LivehelpSupport;
import com.livehelp.UserInterface;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.BuyVipAdapter;
import com.ixvafen.gugu.base.BaseFmtAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AliPeriodAgreementPageSignBean;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.CheckFakeBean;
import com.ixvafen.gugu.bean.DiaoluoEmojiBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.BuyVipFragment;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.view.CenterInfo;
import com.ixvafen.gugu.view.NoSwipeViewPager;
import com.ixvafen.gugu.widget.PoolBallView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

public class BuyVipActivity extends BasesActivity implements BasesActivity.RequestSuccess {


    /**
     * Read from SPUtils in initView, empty string when nothing is stored, and sent with every
     * plan-list request.
     */
    private String memberId;
    /**
     * Launch extra "intentNum", default 0; only the value 1024 changes behaviour, making
     * onBackPressed return a RESULT_OK result.
     */
    private int intentNum;
    @BindView(R.id.img_fanhui)
    ImageView img_fanhui;
    @BindView(R.id.re_buy)
    RelativeLayout re_buy;
    @BindView(R.id.re_buy_google)
    RelativeLayout re_buy_google;
    @BindView(R.id.txt_buy)
    TextView txtBuy;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_youxiaoqi1)
    TextView txt_youxiaoqi1;
    @BindView(R.id.txt_youxiaoqi2)
    TextView txt_youxiaoqi2;
    @BindView(R.id.txt_youxiaoqi3)
    TextView txt_youxiaoqi3;
    @BindView(R.id.shuffling)
    NoSwipeViewPager shuffling;
    @BindView(R.id.indicator_v)
    CircleIndicator indicator_v;
    @BindView(R.id.iv_wenhao)
    ImageView iv_wenhao;
    @BindView(R.id.check_box)
    CheckBox check_box;
    @BindView(R.id.pool_bal_3)
    PoolBallView pool_bal_3;

    private List<BuyVipFragment> mList;
    private BaseFmtAdapter mAdapter;
    private SensorManager mSensorManager;
    private Sensor mDefaultSensor;

    private BuyVipAdapter adapter;
    /**
     * 1 means the member is already VIP, and that value switches the screen to the expiry-date
     * layout in sendSuccessResultCallback.
     */
    private int isVip;
    /**
     * This same list instance is handed to the adapter in initView and is refilled in place on
     * each plan-list reply, then the adapter is notified.
     */
    private List<BuyBean.DataBean.MembertypeBean> viplist = new ArrayList<>();
    /**
     * Integer-truncated accelerometer readings from the previous sensor event, used to skip pushes
     * when the reading has not changed.
     */
    private int lastX, lastY;
    private List<DiaoluoEmojiBean> diaoluoEmojiBeanList = new ArrayList<>();

    /**
     * Registered only between onResume and onPause, so the emoji are pushed only while the screen
     * is in the foreground.
     */
    private SensorEventListener listerner = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {

            //重力感应监听
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The casts truncate toward zero, so readings such as 0.4 and -0.9 both become 0
                // and small tilts give no push.
                int x = (int) sensorEvent.values[0];
                int y = (int) sensorEvent.values[1];
                // Example: a reading of 3.7 on x and -2.2 on y gives x=3, y=-2 and a push of (-6,
                // -4). The same values on the next event cause no push.
                if (lastX != x || lastY != y) {
                    //根据重力方向推动掉落的表情
                    pool_bal_3.getBallView().applyVelocityToBodies(-x * 2, y * 2);
                }
                // Updated on every accelerometer event, whether or not a push was applied.
                lastX = x;
                lastY = y;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    /**
     * Answers arrive as task 1002 in sendSuccessResultCallback. This is called at startup and
     * again after a successful payment so the VIP status is refreshed.
     */
    private void GetBuyInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.NewAndroidVipBuyList, 1002, map, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_vip;
    }

    /**
     * Builds five identical emoji entries and adds each one to the pool view as a text view. Any
     * exception during setup is caught, so the screen still opens without them.
     */
    private void getbiaoqing() {
        try {
            DiaoluoEmojiBean manbaEmojiBean = new DiaoluoEmojiBean();
            manbaEmojiBean.setContent("🐒");
            DiaoluoEmojiBean manbaEmojiBean1 = new DiaoluoEmojiBean();
            manbaEmojiBean1.setContent("🐒");
            DiaoluoEmojiBean manbaEmojiBean2 = new DiaoluoEmojiBean();
            manbaEmojiBean2.setContent("🐒");
            DiaoluoEmojiBean manbaEmojiBean3 = new DiaoluoEmojiBean();
            manbaEmojiBean3.setContent("🐒");
            DiaoluoEmojiBean manbaEmojiBean4 = new DiaoluoEmojiBean();
            manbaEmojiBean4.setContent("🐒");
            diaoluoEmojiBeanList.add(manbaEmojiBean);
            diaoluoEmojiBeanList.add(manbaEmojiBean1);
            diaoluoEmojiBeanList.add(manbaEmojiBean2);
            diaoluoEmojiBeanList.add(manbaEmojiBean3);
            diaoluoEmojiBeanList.add(manbaEmojiBean4);

            // One 35dp square LayoutParams object, anchored top-centre, is shared by all five
            // added views.
            int px35 = DensityUtil.dpToPx(this, 35);
            FrameLayout.LayoutParams param_audio_or_video = new FrameLayout.LayoutParams(px35, px35);
            param_audio_or_video.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

            for (int i = 0; i < diaoluoEmojiBeanList.size(); i++) {
                TextView audio_video = new TextView(this);
                audio_video.setText(diaoluoEmojiBeanList.get(i).getContent());
                audio_video.setTextSize(35);
                audio_video.setTextColor(getResources().getColor(R.color.white));
                audio_video.setTag(R.id.circle_tag, true);
                pool_bal_3.addView(audio_video, param_audio_or_video);

            }
                // After the views are added, a small upward velocity of (0, -1) is applied to the
                // bodies once to set them moving.
                pool_bal_3.getBallView().applyVelocityToBodies(0, -1);
        } catch (Exception e) {

        }
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb0000000), true);

        memberId = (String) SPUtils.get(this, "memberId", "");
        intentNum = getIntent().getIntExtra("intentNum", 0);

        String language = (String) SPUtils.get(this, "str_language", "en");


        // The SDK result callbacks are empty, so a failure to set language or user info has no
        // effect on this screen.
        LivehelpSupport.setLanguage(ToolsUtils.getLanguage(), new UserInterface.IUserCallback() {
            @Override
            public void onResult(String result) {
            }
        });


        String name = (String) SPUtils.get(this, "userName", "");
        String headIcon = (String) SPUtils.get(this, "img1", "");
        Map<String, String> customFields = new HashMap<String, String>(); //可以配置额外的信息
        // The user is registered with the stored member id, name and avatar, plus the tags "VIP1"
        // and the device locale string.
        LivehelpSupport.setUserInfo("" + SPUtils.getMemberId(), name, headIcon, "", Arrays.asList("VIP1", Locale.getDefault().toString()), customFields, "", new UserInterface.IUserCallback() {
            @Override
            public void onResult(String result) {
            }
        });

        // Only the regular buy button is shown. The alternative button stays hidden and has no
        // click binding.
        re_buy.setVisibility(View.VISIBLE);
        re_buy_google.setVisibility(View.GONE);

        // Plans are laid out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new BuyVipAdapter(this, viplist, language);
        recyclerview.setAdapter(adapter);

        // Choosing a plan in the grid replaces appleId. The buy button refuses to proceed while
        // appleId is still null.
        adapter.setOnPlayClickListener(new BuyVipAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(String apple_id) {
                appleId = apple_id;

            }
        });

        // Both requests run asynchronously, so the grid stays empty until the task 1002 reply
        // arrives.
        GetBuyInfo();
        queryChatData();

        initViewPager();

        // Stored so that onResume can register the listener and onPause can remove it.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        getbiaoqing();
    }


    /**
     * Sends type 4 and isios 2 as task 1022. The reply is not handled in
     * sendSuccessResultCallback, which reacts only to 1002.
     */
    private void queryChatData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 4);
        map.put("isios", 2);
        Post2(Const.Url.queryChatData, 1022, map, this);

    }

    /**
     * Creates ten fragments for indexes 0 to 9. The auto-advance runnable depends on this count
     * because it wraps after index 9.
     */
    public void initViewPager() {

        mList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mList.add(BuyVipFragment.show(i));
        }
        shuffling.setScanScroll(true);
        // A limit equal to the page count keeps all ten fragments alive, so auto-advance never
        // recreates them.
        shuffling.setOffscreenPageLimit(mList.size());
        mAdapter = new BaseFmtAdapter(getSupportFragmentManager(), mList);
        shuffling.setAdapter(mAdapter);
        indicator_v.setViewPager(shuffling);
        // Registering the indicator's observer lets the dots follow changes in the adapter's page
        // count.
        mAdapter.registerDataSetObserver(indicator_v.getDataSetObserver());

        // The launch extra "position" chooses the starting page. The default 0 and any
        // non-negative value are applied, while negative values keep the pager's own default.
        int position = getIntent().getIntExtra("position", 0);
        if (position >= 0) {
            shuffling.setCurrentItem(position);
        }

    }

    private Handler mHandler = new Handler();
    /**
     * Moves one page forward without animation every 2000 ms and reposts itself, so one post keeps
     * it running until the callbacks are removed. Example: page 3 goes to 4, and page 9 goes back
     * to 0.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            int currentItem = shuffling.getCurrentItem();
            if (currentItem == 9) {
                shuffling.setCurrentItem(0, false);
            } else {
                shuffling.setCurrentItem(shuffling.getCurrentItem() + 1, false);

            }
            mHandler.postDelayed(mRunnable, 2000);
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop starts when the window attaches and stops in onDetachedFromWindow. Without that
        // removal the handler would keep reposting after the screen is gone.
        mHandler.postDelayed(mRunnable, 2000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mRunnable);
    }

    @OnClick({R.id.re_buy, R.id.img_fanhui, R.id.iv_wenhao, R.id.check_box, R.id.re_all,R.id.ll_xieyi})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_xieyi:
                Bundle bundle = new Bundle();
                bundle.putString("type","3");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;
            // This goes through onBackPressed, so an intentNum of 1024 still returns the result.
            // The back arrow below calls finish directly and returns no result.
            case R.id.re_all:
                onBackPressed();
                break;
            case R.id.img_fanhui:
                finish();

                break;

            // Each click flips the renewal flag, which then decides which payment path the buy
            // button takes.
            case R.id.check_box:
                if (isXufei) {
                    isXufei = false;
                } else {
                    isXufei = true;
                }
                break;
            case R.id.re_buy:

                // appleId stays null until the user picks a plan or a plan-list reply marks one as
                // selected.
                if (appleId == null) {
                    showToast(getString(R.string.VIP_SV_Select_Tips));
                    return;
                }

                if (isXufei){
                    try{
                        // getPackageInfo throws NameNotFoundException when the payment app is not
                        // installed. In that case a toast asks the user to install it and the
                        // signing request is never sent.
                        getPackageManager().getPackageInfo("com.eg.android.AlipayGphone",PackageManager.GET_ACTIVITIES);
                        getAliPeriodAgreementPageSign();
                    }catch (PackageManager.NameNotFoundException e){
                        T.showShort(this, getResources().getString(R.string.qingxiananzhuangzhifubao));
                        e.printStackTrace();
                        return;
                    }
                }else{


                // In this branch isXufei is false, so the sheet gets the chosen plan, vipType "1"
                // and no renewal.
                bottomView = new ApplyBottomView(BuyVipActivity.this, appleId, vipType,isXufei, new ApplyBottomView.PayCallBack() {
                    @Override
                    public void onCancle() {
                        T.showShort(BuyVipActivity.this, getResources().getString(R.string.canclePay));

                    }

                    @Override
                    public void onSuccess(ApplyBottomView.ApplyType type) {


                        //再次调获取会员信息
                        GetBuyInfo();
                        bottomView.dismiss();

                        // The success popup is posted 100 ms later, after the sheet has been
                        // dismissed.
                        txtBuy.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CenterInfo center = new CenterInfo(BuyVipActivity.this, getString(R.string.successPay));
                                new XPopup.Builder(BuyVipActivity.this)
                                        .asCustom(center);
                                center.show();
                            }
                        }, 100);
                        // Lets other EventBus subscribers react to the completed purchase.
                        EventBus.getDefault().post(new CheckFakeBean());
                    }
                });

                new XPopup.Builder(BuyVipActivity.this)
                        .asCustom(bottomView);
                bottomView.show();
                }
                break;
            case R.id.iv_wenhao:
                     LivehelpSupport.showConversation(BuyVipActivity.this, UserInterface.ConversationType.BOT);
                break;

        }

    }

    /**
     * 处理其他信息的监听回调
     */
    @Override
    public void sendSuccessResultCallback(int taskId, String t) {
        Gson gson = new Gson();
        // Only the plan-list reply is handled. Replies for any other task id reach this method and
        // are ignored.
        if (taskId == 1002) {
            BuyBean buyBean = gson.fromJson(t, BuyBean.class);
            if (buyBean != null) {
                try {
                    if (buyBean.getData() != null) {
                        isVip = buyBean.getData().getIsVIP();
                        // A VIP member sees the end date in the three expiry views instead of the
                        // buy text. A missing end time shows as an empty string rather than a
                        // stale one.
                        if (isVip == 1) {

                            txtBuy.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(buyBean.getData().getEndtime())) {
                                txt_youxiaoqi2.setText(buyBean.getData().getEndtime());
                            } else {
                                txt_youxiaoqi2.setText("");
                            }

                            txt_youxiaoqi1.setVisibility(View.VISIBLE);
                            txt_youxiaoqi2.setVisibility(View.VISIBLE);
                            txt_youxiaoqi3.setVisibility(View.VISIBLE);

                        } else {
                            txt_youxiaoqi1.setVisibility(View.GONE);
                            txt_youxiaoqi2.setVisibility(View.GONE);
                            txt_youxiaoqi3.setVisibility(View.GONE);

                            txtBuy.setVisibility(View.VISIBLE);
                        }

                        // A null or empty plan list leaves the previous plans and appleId
                        // untouched.
                        if (buyBean.getData().getMembertype() != null && buyBean.getData().getMembertype().size() > 0) {

                            int length = buyBean.getData().getMembertype().size();
                            viplist.clear();
                            viplist.addAll(buyBean.getData().getMembertype());

                            // The last plan with selected == 1 wins. For example, flags [0,1,0]
                            // pick the second plan's apple_id. If no plan is flagged, the earlier
                            // appleId is kept.
                            for (int i = 0; i < length; i++) {
                                if (viplist.get(i).getSelected() == 1) {
                                    appleId = viplist.get(i).getApple_id();
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void onResume() {
        // SENSOR_DELAY_UI gives a rate suited to UI updates rather than the fastest rate.
        super.onResume();
        // 绑定listener
        mSensorManager.registerListener(listerner, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // 取消listener监听
        mSensorManager.unregisterListener(listerner);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity. It reports
        // buy=1 whether or not a purchase happened.
        if (intentNum == 1024) {
            Intent intent = new Intent();
            intent.putExtra("buy", 1);
            setResult(RESULT_OK, intent);
        }

        super.onBackPressed();
    }

    /**
     * Shared between the grid callback, the plan-list reply and the buy button, and sent as
     * "apple_id" in the renewal signing request.
     */
    private String appleId = null;
    private String vipType = "1";
    /**
     * Kept in a field so the sheet's success callback can dismiss it.
     */
    private ApplyBottomView bottomView;
    /**
     * Renewal flag toggled by the checkbox. When true, the buy button takes the signing path
     * instead of the payment sheet.
     */
    private boolean isXufei=false;

    /**
     * The chosen plan id goes in a BaseMap and is encrypted into a single "args" parameter. The
     * network check runs before any request is sent.
     */
    public void getAliPeriodAgreementPageSign() {
        String url = Const.Url.AliPeriodAgreementPageSign;
        HashMap<String, String> baseMap = new BaseMap();
        baseMap.put("apple_id", appleId);
        final String args = GeneralUtil.encryptParams(baseMap);


        boolean isConnection = NetworkUtils.isNetworkConnected(this);
        if (!isConnection) {
            T.showShort(this, getString(R.string.Please_connect_network));
            return;
        }

        OkHttpUtils.post()//
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", args)//
                .tag(this)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AliPeriodAgreementPageSignBean expertListBean = JsonUtils.GsonToBean(response, AliPeriodAgreementPageSignBean.class);
                        // An unparseable reply does nothing. A code other than 200 shows the
                        // server message. A 200 reply without sign_params does nothing either.
                        if (expertListBean == null) {
                            return;
                        }
                        if (expertListBean.getCode() == 200) {
                            if (expertListBean != null  && expertListBean.getData() != null ) {
                                if (expertListBean.getData().getResult() != null && !TextUtils.isEmpty(expertListBean.getData().getResult().getSign_params())) {

                                    // The server's sign_params are appended to the deep link, and
                                    // the payment app opened by the intent takes over the signing
                                    // from there.
                                    String url="alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params="+expertListBean.getData().getResult().getSign_params();

                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(url));
                                    startActivity(intent);
                                }
                            }
                        } else {
                            T.showShort(BuyVipActivity.this, expertListBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Opens the chat screen for fid "1" with a fixed avatar and title, empty isHideMap and isnew
     * extras, and a null "bean" extra.
     */
    public void goChat(){

            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", null);
            Intent intent = new Intent(this, ChatNewVsActivity.class);
            intent.putExtra("fid", "1");
            String userIcon = "https://images.example/service-avatar.png";
            intent.putExtra("img", userIcon);
            intent.putExtra("title", "GUGU人工客服");
            intent.putExtra("isHideMap", "");
            intent.putExtra("isnew", "");

            intent.putExtras(bundle);
            startActivity(intent);
    }
}
