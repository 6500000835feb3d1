/*
 * Presents the super-VIP benefits page: avatar, name and city come from SPUtils, a set of switches
 * reflects membership, and a pool of emoji balls moves with the accelerometer. initView fills the
 * views from stored values, wires every switch to one listener and looks up the sensor. Each
 * onResume registers the sensor listener and posts the VIP request (1002) and the address request
 * (1003). sendSuccessResultCallback handles both responses, setting isVip, the switch states and
 * the shown address. While the user is not a member, checking a switch opens BuyVipActivity at a
 * matching position; for a member the listener turns any unchecked switch back on. onPause
 * unregisters the sensor listener.
 */
package com.ixvafen.gugu.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.DiaoluoEmojiBean;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.customView.SwitchButton;
import com.ixvafen.gugu.widget.PoolBallView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买权益介绍页
 */

public class BuyVipIntroActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.txt_buy)
    TextView txtBuy;
    @BindView(R.id.switch_1)
    SwitchButton    switch1;
    @BindView(R.id.switch_2)
    SwitchButton    switch2;
    @BindView(R.id.switch_3)
    SwitchButton    switch3;
    @BindView(R.id.switch_4)
    SwitchButton    switch4;
    @BindView(R.id.switch_5)
    SwitchButton    switch5;
    @BindView(R.id.switch_6)
    SwitchButton    switch6;
    @BindView(R.id.switch_7)
    SwitchButton    switch7;
    @BindView(R.id.switch_9)
    SwitchButton    switch9;
    @BindView(R.id.switch_10)
    SwitchButton    switch10;
    @BindView(R.id.img_touxiang)
    ImageView       imgTouxiang;
    @BindView(R.id.txt_name)
    TextView        txtName;
    @BindView(R.id.txt_address)
    TextView        txtAddress;
    @BindView(R.id.img_jiesuo_vip)
    ImageView       imgJiesuoVip;
    @BindView(R.id.re_title)
    RelativeLayout  reTitle;
    @BindView(R.id.img_vip_tubiao)
    ImageView       img_vip_tubiao;
    @BindView(R.id.re_jiesuo)
    RelativeLayout  re_jiesuo;
    @BindView(R.id.txt_name2)
    TextView        txt_name2;
    @BindView(R.id.txt_chaojihuiyuanyouxiaoqizhi)
    TextView        txt_chaojihuiyuanyouxiaoqizhi;
    @BindView(R.id.txt_youxiaoqi)
    TextView        txt_youxiaoqi;
    @BindView(R.id.ll_vip_info)
    LinearLayout    ll_vip_info;
    @BindView(R.id.ll_vip_info2)
    RelativeLayout   ll_vip_info2;

    /**
     * Read once in initView, with "" when nothing is stored, and sent as the memberId parameter of
     * both server requests.
     */
    private String memberId;
    /**
     * Assigned only from the 1002 response, so until that arrives the switches and the address row
     * treat the user as a non-member.
     */
    private int isVip;//1超级会员，0没有，默认0
    /**
     * Tested before isVip in the 1002 handler, so a lifetime member gets the lifetime layout
     * whatever isVip holds.
     */
    private int foreverVIP;//是否是永久超级会员 1是永久，0不是
    private String img1;
    private String myName;
    /**
     * Starts as the stored city; replaced by the selected address text when the 1003 response has
     * one.
     */
    private String city;//城市
    /**
     * Last selected address from the 1003 response, handed to CenterLocationActivity as "address";
     * "" is sent in its place while it is empty.
     */
    private String myAddress4;



    private String lon;
    private String lat;
    /**
     * Cleared and refilled on every non-empty 1003 response, so it holds only the latest server
     * list.
     */
    private List<MyAddressBean.DataBean.AddressesBean> addresses = new ArrayList<>();

    /**
     * Set from the "addressId" extra of a request-300 result; 0 when the extra is empty, and left
     * unchanged when it does not parse as an int.
     */
    private int addrid4;//地址id
    @BindView(R.id.re_intro_1)
    RelativeLayout reIntro1;
    @BindView(R.id.re_intro_3)
    RelativeLayout reIntro3;
    @BindView(R.id.re_intro_2)
    RelativeLayout reIntro2;
    @BindView(R.id.re_intro_4)
    RelativeLayout reIntro4;
    @BindView(R.id.re_intro_5)
    RelativeLayout reIntro5;
    @BindView(R.id.re_intro_6)
    RelativeLayout reIntro6;
    @BindView(R.id.re_intro_7)
    RelativeLayout reIntro7;
    @BindView(R.id.re_intro_8)
    RelativeLayout reIntro8;
    @BindView(R.id.re_intro_9)
    RelativeLayout reIntro9;
    @BindView(R.id.re_intro_10)
    RelativeLayout reIntro10;

    /**
     * Built on the first permissDialog call and reused for every later call.
     */
    private XDialog perissDlg;

    //下面是物理传感器用
    @BindView(R.id.pool_bal_3)
    PoolBallView pool_bal_3;
    /**
     * Obtained in initView; onResume and onPause register and unregister the listener through it.
     */
    private SensorManager   mSensorManager;
    private Sensor          mDefaultSensor;
    /**
     * Whole-number accelerometer readings from the previous event; a push is applied only when one
     * of them differs from the new reading.
     */
    private int             lastX;//  x 坐标
    private int             lastY;//  y 坐标

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_vip_intro;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF5F5F5), true);
        // Later requests send whatever is stored here, including "".
        memberId = (String) SPUtils.get(this, "memberId", "");


        // The avatar is loaded only when a URL is stored, cropped to a circle; otherwise the
        // layout's image stays.
        img1= (String) SPUtils.get(this, "img1", "");
        if (!TextUtils.isEmpty(img1)) {
            Glide.with(this).load(img1).apply(RequestOptions.circleCropTransform()).into(imgTouxiang);
        }

        // Both name views get the same text and are cleared when no name is stored.
        myName = (String) SPUtils.get(this, "userName", "");
        if (!TextUtils.isEmpty(myName)) {
            txtName.setText(myName);
            txt_name2.setText(myName);
        } else {
            txtName.setText("");
            txt_name2.setText("");
        }
        // Defaults to "en"; only "zh-CN" and "zh-TW" pick the Chinese unlock image, and any other
        // non-empty value picks the English one.
        String str_language = (String) SPUtils.get(this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {//中文
                imgJiesuoVip.setImageResource(R.mipmap.jiesuo_vip_zh);
            } else {
                imgJiesuoVip.setImageResource(R.mipmap.jiesuo_vip_en);
            }
        }

        // Falls back to the R.string.weizhi text when no city is stored; the 1003 response may
        // overwrite it later.
        city = (String) SPUtils.get(this, "city", "");
        if (!TextUtils.isEmpty(city)) {
            txtAddress.setText(city);
        } else {
            txtAddress.setText(getResources().getString(R.string.weizhi));
        }

        //初始化switch按钮的监听事件
        switch1.setOnCheckedChangeListener(mylistener);
        // All nine switches share mylistener, which tells them apart by view id.
        switch2.setOnCheckedChangeListener(mylistener);
        switch3.setOnCheckedChangeListener(mylistener);
        switch4.setOnCheckedChangeListener(mylistener);
        switch5.setOnCheckedChangeListener(mylistener);
        switch6.setOnCheckedChangeListener(mylistener);
        switch7.setOnCheckedChangeListener(mylistener);
        switch9.setOnCheckedChangeListener(mylistener);
        switch10.setOnCheckedChangeListener(mylistener);



        //获取SensorManager负责管理传感器
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Only the default accelerometer is fetched here; listening starts in onResume.
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// 加速度传感器


        // Runs last, once pool_bal_3 and the other views are bound.
        getbiaoqing();
    }

    /**
     * Holds one bean per emoji ball; getbiaoqing appends five each time it runs.
     */
    private List<DiaoluoEmojiBean> diaoluoEmojiBeanList=new ArrayList<>();
    /**
     * Builds five beans holding the same escaped text, adds one square TextView per bean to
     * pool_bal_3 at top centre, then gives every body the same starting velocity. Any exception is
     * swallowed, so a failure leaves the pool with whatever views were added before it.
     */
    private void getbiaoqing() {
        try {
            DiaoluoEmojiBean emojiBean1=new DiaoluoEmojiBean();
            emojiBean1.setContent("\uD83D\uDC12");
            DiaoluoEmojiBean emojiBean2=new DiaoluoEmojiBean();
            emojiBean2.setContent("\uD83D\uDC12");
            DiaoluoEmojiBean emojiBean3=new DiaoluoEmojiBean();
            emojiBean3.setContent("\uD83D\uDC12");
            DiaoluoEmojiBean emojiBean4=new DiaoluoEmojiBean();
            emojiBean4.setContent("\uD83D\uDC12");
            DiaoluoEmojiBean emojiBean5=new DiaoluoEmojiBean();
            emojiBean5.setContent("\uD83D\uDC12");
            diaoluoEmojiBeanList.add(emojiBean1);
            diaoluoEmojiBeanList.add(emojiBean2);
            diaoluoEmojiBeanList.add(emojiBean3);
            diaoluoEmojiBeanList.add(emojiBean4);
            diaoluoEmojiBeanList.add(emojiBean5);
            // One size value is shared by width and height, so each ball view is a 35 dp square,
            // and setTextSize(35) draws the text at 35 sp.
            int size = DensityUtil.dpToPx(this, 35);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);

            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            for (int i = 0; i < diaoluoEmojiBeanList.size(); i++) {
                TextView view = new TextView(this);
                view.setText(diaoluoEmojiBeanList.get(i).getContent());
                view.setTextSize(35);
                view.setTextColor(getResources().getColor(R.color.white));
                view.setTag(R.id.circle_tag, true);
                pool_bal_3.addView(view, params);
            }

            // Called after the loop so that all five added views receive the starting velocity (0,
            // -1).
            pool_bal_3.getBallView().applyVelocityToBodies(0, -1);
        } catch (Exception e) {

        }
    }

    /**
     * Posts under code 1002; the reply reaches sendSuccessResultCallback, which sets isVip and the
     * switch states. Sent on every onResume, so returning from BuyVipActivity refreshes the page.
     */
    private void GetBuyInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.NewBuyCount, 1002, map, this);
    }
    /**
     * Posts under code 1003 with the member id and the lng and lat fields; the reply sets the
     * shown address in sendSuccessResultCallback.
     */
    private void myAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("lng", lon);
        map.put("lat", lat);
        Post(Const.Url.MY_ADDRESS, 1003, map, this);
    }

    /**
     * Shown when location is off. The confirm button opens the system location settings under
     * request code 1315, which onActivityResult has no branch for; the onResume on return re-sends
     * both requests.
     */
    private void permissDialog() {
        if (perissDlg == null) {
            perissDlg = new XDialog(this, R.layout.layout_permiss, new int[]{R.id.tv_affirm, R.id.txt_quxiao}, 0, false, true, Gravity.CENTER);
            perissDlg.getWindow().setWindowAnimations(R.style.act_animation);//添加动画
            perissDlg.setCanceledOnTouchOutside(true);
            perissDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
                @Override
                public void OnCustomDialogItemClick(XDialog dialog, View view) {
                    switch (view.getId()) {
                        case R.id.tv_affirm:
                            perissDlg.dismiss();
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // The try block keeps a failed start of the settings screen from
                                // ending the activity; the dialog is already dismissed either way.
                                startActivityForResult(intent, 1315);//跳转手机设置界面
                            }catch (Exception e){}
                            break;
                        case R.id.txt_quxiao:
                            perissDlg.dismiss();
                            break;
                    }

                }
            });
            perissDlg.setCancelable(false);
        }
        perissDlg.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code used by the re_intro_8 click to open CenterLocationActivity.
        if (requestCode == 300) {//地址选择
            // A cancelled picker or a result without data leaves the address and addrid4
            // unchanged.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            String address = data.getStringExtra("address");

            String addressId = data.getStringExtra("addressId");//地址id
            if (!TextUtils.isEmpty(addressId)) {
                try {
                    // For example "12" gives 12; a non-numeric id throws inside the try, so
                    // addrid4 keeps its old value.
                    addrid4 = Integer.parseInt(data.getStringExtra("addressId"));
                }catch (Exception e){}
            } else {
                addrid4 = 0;
            }
            // An empty address keeps the text already shown.
            if (!TextUtils.isEmpty(address)) {
                txtAddress.setText(address);
            }
        }
    }

    /**
     * Switch N sends position N-1 to BuyVipActivity (switch_9 sends 8, switch_10 sends 9);
     * position 7 is used by the re_intro_8 row instead. For a non-member a checked switch opens
     * the purchase page and stays checked until the next 1002 response unchecks it. For a member
     * an unchecked switch is set back to checked; that re-check arrives here with isChecked true
     * and isVip 1, so it opens nothing.
     */
    SwitchButton.OnCheckedChangeListener mylistener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
            Intent intent;
            switch (buttonView.getId()) {
                case R.id.switch_1:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 0);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch1.setChecked(true);
                        }
                    }
                    break;
                case R.id.switch_2:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 1);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch2.setChecked(true);
                        }
                    }
                    break;
                case R.id.switch_3:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 2);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch3.setChecked(true);
                        }
                    }
                    break;
                case R.id.switch_4:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 3);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch4.setChecked(true);
                        }
                    }
                    break;
                case R.id.switch_5:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 4);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch5.setChecked(true);
                        }
                    }
                    break;
                case R.id.switch_6:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 5);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch6.setChecked(true);
                        }
                    }
                    break;
                case R.id.switch_7:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 6);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch7.setChecked(true);
                        }
                    }
                    break;
                case R.id.switch_9:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 8);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch9.setChecked(true);
                        }
                    }
                    break;
                case R.id.switch_10:
                    if (isChecked) {
                        if (isVip != 1) {//不是超级会员
                            intent = new Intent(BuyVipIntroActivity.this, BuyVipActivity.class);
                            intent.putExtra("position", 9);
                            startActivity(intent);
                        }
                    } else {
                        if (isVip == 1) {
                            switch10.setChecked(true);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * img_jiesuo_vip and txt_buy open BuyVipActivity without a position extra, unlike the switches
     * and the address row.
     */
    @OnClick({R.id.img_fanhui, R.id.txt_buy, R.id.re_intro_8,R.id.img_jiesuo_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.img_jiesuo_vip:
            case R.id.txt_buy://VIP页面
                openActivity(BuyVipActivity.class);
                break;
            case R.id.re_intro_8://地址选择
                // Members pick an address only while location is on: the picker gets the last
                // known address, or "", and returns under code 300. Non-members go to
                // BuyVipActivity at position 7.
                if (isVip == 1) {
                    // With location off, only the settings dialog is shown and the picker is not
                    // opened.
                    if (!StringUtils.isLocationEnabled(this)) {// 定位没有打开时
                        permissDialog();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(myAddress4)) {
                        bundle.putString("address", myAddress4);
                    } else {
                        bundle.putString("address", "");
                    }
                    Intent intent = new Intent(BuyVipIntroActivity.this, CenterLocationActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 300);//  300 地址选择
                } else {//不是超级会员
                    Intent intent = new Intent(this, BuyVipActivity.class);
                    intent.putExtra("position", 7);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int what, String result) {
        // The what value is the request code given to Post: 1002 for VIP info, 1003 for addresses;
        // any other value is ignored.
        Gson gson = new Gson();
        switch (what) {
            case 1002://VIP信息
                BuyBean buyBean = gson.fromJson(result, BuyBean.class);
                // A reply that parses to null, or has no data, changes nothing on screen.
                if (buyBean == null || buyBean.getData() == null) {
                    return;
                }
                // An exception partway through is swallowed, so the views may be only partly
                // updated, and isVip may already hold the new value.
                try {
                    // isVip is assigned before the switches are set so that the listener, reacting
                    // to those changes, reads the new membership value.
                    isVip = buyBean.getData().getIsVIP();//1超级会员，0不是
                    foreverVIP = buyBean.getData().getForeverVIP();//1永远
                    // Three layouts: lifetime hides both buy entry points and shows the lifetime
                    // text, member shows the renew text and the expiry date, and anyone else sees
                    // the unlock text with every switch off and ll_vip_info shown.
                    if (foreverVIP == 1) {//永远  //如果是永久，就不显示过期时间，显示终身超级会员

                        imgJiesuoVip.setVisibility(View.GONE);
                        txtBuy.setVisibility(View.GONE);
                        re_jiesuo.setBackgroundResource(R.drawable.vip_intro_tou_sel);

                        switch1.setChecked(true);
                        switch2.setChecked(true);
                        switch3.setChecked(true);
                        switch4.setChecked(true);
                        switch5.setChecked(true);
                        switch6.setChecked(true);
                        switch7.setChecked(true);
                        switch9.setChecked(true);
                        switch10.setChecked(true);
                        txt_chaojihuiyuanyouxiaoqizhi.setVisibility(View.INVISIBLE);
                        txt_youxiaoqi.setText(getResources().getString(R.string.zhongshenchaojivip));
                        ll_vip_info.setVisibility(View.GONE);
                        ll_vip_info2.setVisibility(View.VISIBLE);

                    } else if (isVip == 1) {//只有超级会员才开启按钮功能

                        txtBuy.setVisibility(View.VISIBLE);
                        txtBuy.setText(getResources().getString(R.string.xufeichaojihuiyuan));
                        imgJiesuoVip.setVisibility(View.GONE);
                        re_jiesuo.setBackgroundResource(R.drawable.vip_intro_tou_sel);


                        switch1.setChecked(true);
                        switch2.setChecked(true);
                        switch3.setChecked(true);
                        switch4.setChecked(true);
                        switch5.setChecked(true);
                        switch6.setChecked(true);
                        switch7.setChecked(true);
                        switch9.setChecked(true);
                        switch10.setChecked(true);
                        txt_chaojihuiyuanyouxiaoqizhi.setVisibility(View.VISIBLE);
                        // The expiry is shown as the raw server string; an empty value clears the
                        // text.
                        if (!TextUtils.isEmpty(buyBean.getData().getEndtime())) {//到期时间
                            txt_youxiaoqi.setText(buyBean.getData().getEndtime());
                        } else {
                            txt_youxiaoqi.setText("");
                        }
                        ll_vip_info.setVisibility(View.GONE);
                        ll_vip_info2.setVisibility(View.VISIBLE);
                    } else {//不是vip会员
                        txtBuy.setVisibility(View.VISIBLE);
                        txtBuy.setText(getResources().getString(R.string.mashangjiesuochaojihuiyuan));
                        imgJiesuoVip.setVisibility(View.VISIBLE);
                        re_jiesuo.setBackgroundResource(R.drawable.vip_intro_tou_nosel);

                        switch1.setChecked(false);
                        switch2.setChecked(false);
                        switch3.setChecked(false);
                        switch4.setChecked(false);
                        switch5.setChecked(false);
                        switch6.setChecked(false);
                        switch7.setChecked(false);
                        switch9.setChecked(false);
                        switch10.setChecked(false);
                        ll_vip_info2.setVisibility(View.GONE);
                        ll_vip_info.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                }
                break;
            case 1003:
                MyAddressBean myAddressBean = gson.fromJson(result, MyAddressBean.class);
                if (myAddressBean == null || myAddressBean.getData() == null) {
                    return;
                }
                // An empty address list returns early, keeping the previous list and the address
                // on screen.
                if (StringUtils.isEmpty(myAddressBean.getData().getAddresses())) {
                    return;
                }
                addresses.clear();
                addresses.addAll(myAddressBean.getData().getAddresses());

                int size = addresses.size();
                // Every entry with isSelect 1 and a non-empty address overwrites city, so with
                // several selected the last one wins: if entries 0 and 2 are both selected, entry
                // 2 is shown.
                for (int i = 0; i < size; i++) {
                    if (addresses.get(i).getIsSelect() == 1) {
                        if (!TextUtils.isEmpty(addresses.get(i).getAddress())) {
                            city=addresses.get(i).getAddress();
                            myAddress4 = city;
                            txtAddress.setText(city);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume so no sensor events arrive while the page is
        // paused.
        mSensorManager.unregisterListener(listerner);// 停止监听
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI sets how often events arrive; registration happens on every resume,
        // together with the refresh of VIP and address data.
        mSensorManager.registerListener(listerner, mDefaultSensor, //注册系统传感器监听器
                SensorManager.SENSOR_DELAY_UI);
        GetBuyInfo();//VIP信息
        myAddress();
    }

    private SensorEventListener listerner = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {// 加速度传感器
                float[] values = event.values;
                // The casts truncate toward zero, e.g. readings 2.7 and -0.4 give x 2 and y 0,
                // which (if it differs from the last reading) pushes the bodies with (-2, 0); x is
                // negated and y is passed unchanged.
                int x = (int) values[0];
                int y = (int) values[1];
                if (lastX != x || lastY != y) {
                    pool_bal_3.getBallView().applyVelocityToBodies(1 * -x, 1 * y);
                }
                lastX = x;
                lastY = y;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
}
