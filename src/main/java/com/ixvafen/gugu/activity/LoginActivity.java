/*
 * Runs the SMS-code login screen: the user enters a phone number, requests a code, then submits
 * phone and code, or authorizes through WeChat instead. Every click arrives at onViewClicked,
 * which sends requests through postRequest with this activity as listener. Each request carries a
 * code: 1001 send code, 1002 phone login, 1003 third-party login, 1004 language update. onResult
 * handles each reply by that code. A successful login stores the user's data with SpUtils and
 * routes to binding, profile, album or home depending on which profile flags are still zero.
 */
package com.ixvafen.gugu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.LoginInfoBean;
import com.ixvafen.gugu.bean.ResisterType;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DeviceUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.StatusBarHelper;
import com.ixvafen.gugu.view.XEditText;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录
 */

public class LoginActivity extends BasesActivity implements PlatformActionListener, BasesActivity.ResultListener {

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.rel)
    LinearLayout rel;
    @BindView(R.id.iv_weixin_login)
    ImageView mIvWeixinLogin;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_protocol_en)
    TextView tv_protocol_en;
    @BindView(R.id.tv_privacy_en)
    TextView tv_privacy_en;
    @BindView(R.id.lin_protocol_en)
    LinearLayout lin_protocol_en;
    @BindView(R.id.ch_agree_en)
    CheckBox ch_agree_en;
    private EventHandler eventHandler;
    private boolean defaultFlag = true;
    /**
     * Dialling prefix sent with the code request. It starts as 86 and is replaced by the locale
     * extra returned from AreaSelectActivity in onActivityResult, which also updates the +86
     * label.
     */
    private String areaCode = "86";
    @BindView(R.id.iv_login)
    ImageView iv_login;
    /**
     * Location and push values are read from preferences in initView and sent unchanged. They are
     * empty strings when nothing was stored, because "" is the default read.
     */
    private String latitude;
    private String longitude;
    private String phone;
    private String code;
    @BindView(R.id.et_phone)
    XEditText mEtPhone;
    @BindView(R.id.et_code)
    XEditText mEtCode;
    private String countryCode;//国家代码

    private String registrationId;//推送ID
    /**
     * Either "2" or "1", derived in initView from is_language: a stored true, which is also the
     * default, gives "2".
     */
    private String languageId;
    private boolean isChinese;//是否是中文
    @BindView(R.id.rl_top)
    TextView mTvTop;

    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_language_env)
    TextView tvLanguageEnv;
    @BindView(R.id.lin_language)
    LinearLayout linLanguage;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.lin_protocol)
    LinearLayout linProtocol;
    @BindView(R.id.tv_login_problem)
    TextView tv_login_problem;
    private String problem;
    @BindView(R.id.ch_agree)
    CheckBox chAgree;
    /**
     * Mirrors whichever agreement checkbox was toggled last. The iv_login click refuses to log in
     * while this is false. It starts true because initView checks both boxes.
     */
    private boolean agreeChecked = false;


    private boolean codeSending = false;


    /**
     * Sends the chosen language for memberId as request 1004, whose reply onResult only logs. It
     * is called only after a phone login that goes straight to the home screen.
     */
    private void updateLanguage(String memberId,String languageId){//1英文，2中文
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);//用户id
        params.put("languageId", languageId);//语言id  2中文，1英文
        postRequest(ApiConfig.ApiPaths.changeLanguageUrl, 1004, params, this);
    }


    /**
     * Sends the WeChat profile as request 1003. The platform user id goes in as openid, and type
     * is loginType as text, so 2 becomes "2".
     */
    private void thirdPartyLogin(String userName,String sex,String img,int type,String openId,String
            imei){
        Map map = new HashMap<>();
        map.put("lng", longitude);
        map.put("lat", latitude);
        map.put("languageId",languageId);
        map.put("userName",userName);
        map.put("type",""+type);
        map.put("openid",openId);
        map.put("imei", imei);
        map.put("img", img);
        map.put("android", "1");
        postRequest(ApiConfig.ApiPaths.threeLoginUrl, 1003, map, this);
    }

    /**
     * phone and code must already be set by the iv_login branch of onViewClicked. They go out with
     * location, device id, language and push id as request 1002.
     */
    private void loginByPhone(){
        Map<String, String> params = new HashMap<>();
        params.put("tel", phone);//电话号码
        params.put("code", code);//验证码
        params.put("lng", longitude);//经度
        params.put("lat", latitude);//纬度
        params.put("imei", DeviceUtils.getDeviceId(this));//设备唯一标识号 (android)
        params.put("languageId", languageId);//语言id  2中文，1英文
        params.put("android", "1");//android
        params.put("registration_id", registrationId);//推送ID
        postRequest(ApiConfig.ApiPaths.loginUrl, 1002, params, this);
    }




    private int loginType;//登录方式
    /**
     * Enables the login button only while both fields hold text. Each watcher tests its own new
     * text against the other field's trimmed text, so the button follows whichever field changed
     * last. Example: phone "138" with a code field of two spaces stays disabled, because the code
     * trims to empty.
     */
    private void addInputWatchers() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = mEtCode.getText().toString().trim();
                // s is the untrimmed phone text, so a phone of only spaces passes here. The
                // iv_login click checks the phone again with isBlank before sending.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(code)) {
                    iv_login.setImageResource(R.mipmap.zero_icon_dui2);
                    iv_login.setEnabled(true);
                } else {
                    iv_login.setImageResource(R.mipmap.zero_icon_dui1);
                    iv_login.setEnabled(false);
                }
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = mEtPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(s)&&!TextUtils.isEmpty(phone)) {
                    iv_login.setImageResource(R.mipmap.zero_icon_dui2);
                    iv_login.setEnabled(true);
                } else {
                    iv_login.setImageResource(R.mipmap.zero_icon_dui1);
                    iv_login.setEnabled(false);
                }
            }
        });
    }
    /**
     * data is the raw JSON reply for the request code given to postRequest. Both login codes parse
     * it into LoginInfoBean and store the user fields in preferences before navigating, so the
     * next screens can read them.
     */
    @Override
    public void onResult(int stateCode, String data) {
        Gson gson = new Gson();
        Class clazz = null;
        Bundle bundle = null;
        switch (stateCode) {
            //获取验证码
            case 1001:
                // The countdown locks the get-code button for 60 seconds. Focus already moved to
                // the code field in onViewClicked, and showKeyboard then opens the keyboard on it.
                countDownTimer.start();//验证1分钟倒计时
                showToast(getResources().getString(R.string.get_success));
                showKeyboard();
                break;
            case 1002:
                // CountDownTimer.cancel stops further ticks and does not call onFinish.
                countDownTimer.cancel();//取消计时
                LoginInfoBean loginInfoBean = gson.fromJson(data, LoginInfoBean.class);
                if (loginInfoBean != null) {
                    SpUtils.putValue(LoginActivity.this, "login_type", "1");
                    SpUtils.putValue(LoginActivity.this, "imgpath", loginInfoBean.getData().getImgpath());//图片路径
                    SpUtils.putValue(LoginActivity.this, "AppAuthorization", loginInfoBean.getData().getUser().getAppAuthorization());//登录凭证
                    SpUtils.putValue(LoginActivity.this, "token", loginInfoBean.getData().getUser().getToken());
                    SpUtils.putValue(LoginActivity.this, "imei", "" + loginInfoBean.getData().getUser().getImei());//设备唯一标识
                    SpUtils.putValue(LoginActivity.this, "memberId", "" + loginInfoBean.getData().getUser().getMemberId());//用户id
                    Log.i(">>>>>memberId", "" + loginInfoBean.getData().getUser().getMemberId());//用户id
                    SpUtils.putValue(LoginActivity.this, "hidden", "" + loginInfoBean.getData().getUser().getHidden());
                    SpUtils.putValue(LoginActivity.this,"tel",""+loginInfoBean.getData().getUser().getSettel());//绑定手机号
                    SpUtils.putValue(LoginActivity.this,"sex",""+loginInfoBean.getData().getUser().getSetsex());//性别
                    SpUtils.putValue(LoginActivity.this,"sex1",""+loginInfoBean.getData().getUser().getSex());//性别
                    SpUtils.putValue(LoginActivity.this,"img",""+loginInfoBean.getData().getUser().getSetimg());//形象
                    SpUtils.putValue(LoginActivity.this,"img1",""+loginInfoBean.getData().getUser().getImg());//头像
                    SpUtils.putValue(LoginActivity.this,"born",""+loginInfoBean.getData().getUser().getSetborn());//出生年
                    // Records mobile as the registration type. The third-party branch (1003) does
                    // not set it.
                    AppPrefs.setRegisterType(ResisterType.MOBILE);//设置手机登录
                    // Picks the next screen from the first profile flag still at 0, checked in the
                    // order sex, birth year, image. Example: setsex 1 and setborn 0 goes to
                    // UserInfoActivity. Only when all three are set does it go home, and only that
                    // path sends the language update.
                    if (loginInfoBean.getData().getUser().getSetsex() == 0) {
                        clazz = UserInfoActivity.class;
                    } else if (loginInfoBean.getData().getUser().getSetborn() == 0) {
                        clazz = UserInfoActivity.class;
                    }
                    else if (loginInfoBean.getData().getUser().getSetimg() == 0) {
                        clazz = AlbumActivity.class;
                    }else  {
                        openActivity(HomeActivity.class);
                        finish();
                        updateLanguage(""+loginInfoBean.getData().getUser().getMemberId(),languageId);//更新语言
                        return;
                    }
                    if(clazz!=null){
                        openActivityWithBundle(clazz, bundle);
                        finish();
                    }
                }
                break;
            case 1003:
                LoginInfoBean loginInfoBean1 = gson.fromJson(data, LoginInfoBean.class);
                if (loginInfoBean1 != null) {
                    SpUtils.putValue(LoginActivity.this, "login_type", "1");
                    SpUtils.putValue(LoginActivity.this, "imgpath", loginInfoBean1.getData().getImgpath());//图片路径
                    SpUtils.putValue(LoginActivity.this, "AppAuthorization", loginInfoBean1.getData().getUser().getAppAuthorization());//登录凭证
                    SpUtils.putValue(LoginActivity.this, "token", loginInfoBean1.getData().getUser().getToken());
                    SpUtils.putValue(LoginActivity.this, "imei", "" + loginInfoBean1.getData().getUser().getImei());//设备唯一标识
                    SpUtils.putValue(LoginActivity.this, "memberId", "" + loginInfoBean1.getData().getUser().getMemberId());//用户id
                    SpUtils.putValue(LoginActivity.this,"tel",""+loginInfoBean1.getData().getUser().getSettel());//绑定手机号
                    SpUtils.putValue(LoginActivity.this,"sex",""+loginInfoBean1.getData().getUser().getSetsex());//性别
                    SpUtils.putValue(LoginActivity.this,"sex1",loginInfoBean1.getData().getUser().getSex());//性别
                    SpUtils.putValue(LoginActivity.this,"img",""+loginInfoBean1.getData().getUser().getSetimg());//形象
                    SpUtils.putValue(LoginActivity.this,"img1",""+loginInfoBean1.getData().getUser().getImg());//头像
                    SpUtils.putValue(LoginActivity.this,"born",""+loginInfoBean1.getData().getUser().getSetborn());//出生年
                    // Same routing as 1002, except a missing bound phone (settel 0) is checked
                    // first and leads to BindActivity. This path sends no language update.
                    if (loginInfoBean1.getData().getUser().getSettel() == 0) {
                        clazz = BindActivity.class;
                    } else if (loginInfoBean1.getData().getUser().getSetsex() == 0){
                        clazz = UserInfoActivity.class;
                    }else  if(loginInfoBean1.getData().getUser().getSetborn()==0){
                        clazz = UserInfoActivity.class;
                    }
                    else  if(loginInfoBean1.getData().getUser().getSetimg()==0){
                        clazz = AlbumActivity.class;
                    }else{
                        openActivity(HomeActivity.class);
                        finish();
                        return;
                    }
                    openActivityWithBundle(clazz, bundle);
                    finish();
                }
                break;
            case 1004:
                Log.i(">>>>更新语言","更新语言");
                break;


        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Loads saved values before wiring any listener, because the requests, the countdown and the
     * agreement state all depend on what is set here.
     */
    @Override
    protected void initView() {
        registrationId = (String) SpUtils.getValue(LoginActivity.this, "registration_id", "");//获取推送ID

        problem = (String) SpUtils.getValue(LoginActivity.this, "problem", "");
        // Shows one of the two agreement rows according to LanguageUtils: the _en row for
        // "ENGLISH", the other row otherwise. The links in both rows open the same screens.
        if("ENGLISH".equals(LanguageUtils.getLanguage(LoginActivity.this))){
            linProtocol.setVisibility(View.GONE);
            lin_protocol_en.setVisibility(View.VISIBLE);
            tv_protocol_en.setText("<<"+getResources().getString(R.string.Login_User_Services_Agreement)+">>");
            tv_privacy_en.setText("<<"+getResources().getString(R.string.Login_Privacy_Policy)+">>");
        }else {
            linProtocol.setVisibility(View.VISIBLE);
            lin_protocol_en.setVisibility(View.GONE);
            tvProtocol.setText("<<"+getResources().getString(R.string.Login_User_Services_Agreement)+">>");
            tvPrivacy.setText("<<"+getResources().getString(R.string.Login_Privacy_Policy)+">>");
        }

        // The labels start at CN and +86 to match the default areaCode. onActivityResult replaces
        // both after a region is picked.
        tvLanguageEnv.setText("CN");
        tv_region.setText("+86");
        iv_login.setEnabled(false);//登录按钮不可点
        longitude = (String) SpUtils.getValue(LoginActivity.this, "lon", "");
        latitude = (String) SpUtils.getValue(LoginActivity.this, "lat", "");
        // Example: a missing is_language defaults to true, so isChinese is true and languageId
        // becomes "2".
        isChinese = (boolean) SpUtils.getValue(LoginActivity.this, "is_language", true);
        languageId = isChinese ? "2" : "1";
        StatusBarHelper.setStatusBar(LoginActivity.this,mTvTop,0);
        addInputWatchers();//输入监听器


        //注册回调接口
        SMSSDK.registerEventHandler(eventHandler);
        //创建倒计时
        countDownTimer = new SmsCountDownTimer(60000, 1000);

        // Each checkbox listener updates agreeChecked from its own box only and leaves the other
        // box as it is. Calling setChecked with the state the box already has fires no further
        // callback, so these listeners do not loop.
        chAgree.setChecked(true);
        ch_agree_en.setChecked(true);
        agreeChecked = true;
        chAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {// 单击状态变成选中
                    chAgree.setChecked(true);
                    agreeChecked = true;
                } else {
                    agreeChecked = false;
                    chAgree.setChecked(false);
                }
            }

        });
        ch_agree_en.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {// 单击状态变成选中
                    ch_agree_en.setChecked(true);
                    agreeChecked = true;
                } else {
                    agreeChecked = false;
                    ch_agree_en.setChecked(false);
                }
            }
        });


        bindLayoutListeners();

    }

    /**
     * Touching the outer layout hides the keyboard. Returning false lets the touch continue to
     * other handlers.
     */
    public void bindLayoutListeners() {
        lin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                return false;
            }
        });
        rel.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Posts the request with a 100 ms delay rather than calling it directly, so the code field has
     * already taken the focus requested in onViewClicked. The keyboard is skipped if the input
     * service is unavailable.
     */
    public void showKeyboard() {
        mEtCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null)
                    inputManager.showSoftInput(mEtCode, 0);
            }
        }, 100);
    }

    /**
     * Runs on every global layout of rel's tree, for example when the keyboard resizes the window.
     * fullScroll can move focus to the bottom view, so the EditText that had focus before the
     * scroll asks for it again.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver
            .OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View findView = rel.findFocus();
            ScrollView scrollView = (ScrollView) findViewById(R.id.
                    scroll);// 只要输入变化后都让其滑动到最底端
            scrollView.fullScroll(View.FOCUS_DOWN);// 滑动到底
            if (null != findView && findView instanceof EditText) {
                findView.requestFocus();// 主要保存焦点不变
            }
        }
    };
    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so
     * messages are handled on that thread's looper. Message 600 carries the WeChat profile from
     * onComplete into thirdPartyLogin.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==600){
                String userName = (String) msg.getData().get("userName");
                String sex = (String) msg.getData().get("sex");
                String img = (String) msg.getData().get("img");
                String userId = (String) msg.getData().get("userId");
                thirdPartyLogin(userName,sex,img,loginType,userId, CommonUtils.getDeviceId(LoginActivity.this));
            }
        }
    };
    private Platform weixinPlatform;
    /**
     * Single handler for all eleven click targets set up by the view binder, told apart by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.iv_weixin_login,
            R.id.iv_login, R.id.lin_language,R.id.tv_protocol,R.id.tv_privacy,R.id.tv_login_problem,R.id.lin_sumit,
            R.id.tv_protocol_en,R.id.tv_privacy_en
            })
    public void onViewClicked(View view) {
        Bundle bundle = null;
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                openActivity(StartLoginActivity.class);
                break;
            //获取验证码
            case R.id.tv_get_code:
                // Only the phone number is validated before sending. The area goes along from
                // areaCode, and memberId is sent as an empty string.
                phone = mEtPhone.getText().toString().trim();
                if (CommonUtils.isBlank(phone)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_Mobile_Number));
                    return;
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("tel", phone);//电话号码
                    params.put("area", areaCode);//区域
                    params.put("memberId", "");//用户id
                    postRequest(ApiConfig.ApiPaths.sendCodeUrl, 1001, params, this);
                    mEtCode.requestFocus();
                }
                break;
            //微信登陆
            case R.id.iv_weixin_login:

                // loginType is read later by messageHandler, so it has to be set before authorize.
                // The outcome arrives at onComplete, onError or onCancel on this activity.
                loginType=2;
                weixinPlatform = ShareSDK.getPlatform(Wechat.NAME);
                weixinPlatform.SSOSetting(false);  //设置false表示使用SSO授权方式
                weixinPlatform.setPlatformActionListener(this); // 设置事件回调
                weixinPlatform.authorize();//授权
                break;

            //登陆
            case R.id.iv_login:
                // Agreement is checked before the inputs, so an unchecked box blocks login even
                // when both fields are filled.
                if(!agreeChecked){
                    showToast(getResources().getString(R.string.Login_Read_Agreenment_Policy));
                    return;
                }
                phone = mEtPhone.getText().toString().trim();
                // The code is trimmed before the empty check, so a code of only spaces counts as
                // missing.
                code = mEtCode.getText().toString().trim();
                if (CommonUtils.isBlank(phone)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_Mobile_Number));
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_SMSCode));
                    return;
                } else {
                    loginByPhone();
                }
                break;
            // Opens the region picker with request code 100. Its result is read in
            // onActivityResult.
            case R.id.lin_language:
                intent = new Intent();
                intent.setClass(LoginActivity.this, AreaSelectActivity.class);
                startActivityForResult(intent, 100);
                break;
            // The agreement and privacy links open the same screen, told apart by type "1" or an
            // empty type. The _en views behave the same way.
            case R.id.tv_protocol:
                bundle = new Bundle();
                bundle.putString("type","1");
                openActivityWithBundle(UserProtocolActivity.class,bundle);
                break;
            case R.id.tv_privacy:
                bundle = new Bundle();
                bundle.putString("type","");
                openActivityWithBundle(UserProtocolActivity.class,bundle);
                break;
            case R.id.tv_protocol_en:
                bundle = new Bundle();
                bundle.putString("type","1");
                openActivityWithBundle(UserProtocolActivity.class,bundle);
                break;
            case R.id.tv_privacy_en:
                bundle = new Bundle();
                bundle.putString("type","");
                openActivityWithBundle(UserProtocolActivity.class,bundle);
                break;
            case R.id.tv_login_problem:
                openActivity(HelpActivity.class);
                break;
            case R.id.lin_sumit:
                openActivityWithBundle(FeedbackActivity.class,null);
                break;

        }
    }

    /**
     * Ignores a cancelled pick or a missing Intent. Example: extras code "US" and locale "1" set
     * the labels to US and +1, and later code requests send area 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode) {
            if (Activity.RESULT_OK != resultCode || null == data) {
                return;
            }
            countryCode = data.getStringExtra("code");
            areaCode = data.getStringExtra("locale");
            tvLanguageEnv.setText(countryCode);
            tv_region.setText("+" + areaCode);
        }
    }

    /**
     * 验证码倒计时
     */
    SmsCountDownTimer countDownTimer;

    /**
     * Keeps the get-code button disabled while counting down and shows the remaining whole
     * seconds. onFinish re-enables it with the reacquire text. The null checks cover a button
     * field that has already been cleared, as the binder's unbind does.
     */
    class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            codeSending = false;
            if (mTvGetCode != null) {
                mTvGetCode.setClickable(true);
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText(R.string.reacquire);
                mTvGetCode.setTextColor(getResources().getColor(R.color.cffde8c06));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mTvGetCode != null) {
                mTvGetCode.setClickable(false);
                mTvGetCode.setEnabled(false);
                // Integer division drops the fraction, so 45300 ms remaining shows as 45s.
                mTvGetCode.setText(millisUntilFinished / 1000 + "s");
                mTvGetCode.setTextColor(getResources().getColor(R.color.cffde8c06));
            }
        }
    }

    /**
     * Runs the default back handling, then opens StartLoginActivity, the same screen the iv_back
     * click opens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openActivity(StartLoginActivity.class);
    }

    /**
     * Reads the authorized user's id, gender, name and icon from the platform's stored data. It
     * posts them as message 600, so thirdPartyLogin runs on messageHandler's thread rather than on
     * the thread delivering this callback. Gender "m" maps to 1 and any other value to 2.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String userId = platform.getDb().getUserId();
        Log.i(">>>>userId",userId);
        String userGender = platform.getDb().getUserGender();//m 为男
        String userName = platform.getDb().getUserName(); //获取用户名字
        String userIcon = platform.getDb().getUserIcon(); //获取用户头像
        int sex;
        if(userGender.equals("m")){
            sex = 1;
        }else {
            sex = 2;
        }
        Message message = new Message();
        message.what = 600;
        Bundle bundle = new Bundle();
        bundle.putString("userId",userId);
        bundle.putString("sex",""+sex);
        bundle.putString("userName",userName);
        bundle.putString("img",userIcon);
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    /**
     * Authorization errors leave the screen as it is; nothing is shown or reset.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    /**
     * A cancelled authorization is ignored in the same way.
     */
    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * Cancelling the countdown stops any later tick from touching the button. The SMS handler
     * registered in initView is unregistered here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eventHandler);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
