/*
 * Email sign-in screen: the user enters an address, requests a code and then logs in.
 * sendEmailCode posts the address and, once the request answers, starts a 60-second countdown that
 * keeps the get-code label locked. login checks the agreement box, the email format and the code,
 * then posts them with location, device and language values. On a parsed reply it saves the
 * account fields to preferences, cancels the countdown and opens the next screen according to
 * which profile flags are set. Every tap goes through onViewClicked, and the countdown Disposable
 * is shared by startCountdown, login and onDestroy so any of them can cancel it.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.LoginInfoBean;
import com.ixvafen.gugu.bean.ResisterType;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.DeviceUtils;
import com.ixvafen.gugu.util.EmailValidator;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.StatusBarHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 邮箱登录
 */
public class EmailLoginActivity extends BasesActivity {
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.sv_content_ll)
    LinearLayout sv_content_ll;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ch_agree)
    CheckBox chAgree;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.lin_protocol)
    LinearLayout linProtocol;
    @BindView(R.id.rl_top)
    StatusBarView rlTop;
    /**
     * Holds the running countdown subscription. It is null until startCountdown first subscribes,
     * and it is disposed on a successful login and in onDestroy so that ticks stop writing to
     * tvGetCode.
     */
    private Disposable disposable;
    /**
     * 监听软键盘
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View focuseView = lin.findFocus();
            ScrollView scrollViewcontainer = (ScrollView) findViewById(R.id.scroll);
            // fullScroll(FOCUS_DOWN) also gives focus to the bottom-most focusable view in the new
            // visible area, so the EditText that was focused before the scroll asks for focus
            // back; without this, typing would jump away from the field.
            scrollViewcontainer.fullScroll(ScrollView.FOCUS_DOWN);
            if (focuseView != null && focuseView instanceof EditText) {
                focuseView.requestFocus();
            }
        }
    };




    //切换语言
    private void updateLanguage(String memberId, String languageId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId",memberId);
        map.put("languageId", languageId);
        postRequest(ApiConfig.ApiPaths.changeLanguageUrl, 1004, map, new ResultListener() {
            @Override
            public void onResult(int resultCode, String resultJson) {

            }
        });

    }


    //验证码倒计时
    private void startCountdown() {
        // interval emits 0, 1, 2, ... once per second, starting at once. take(61) keeps 0..60 and
        // the map turns them into 60..0, so the label shows 60s, 59s, ... 0s over sixty seconds,
        // and then onComplete restores it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60 + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long take) throws Exception {
                        return 60 - take;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showToast(getString(R.string.code_success));
                        tvGetCode.requestFocus();
                        tvGetCode.setClickable(false);
                        // setSelected(true) switches the label to its selected look for the length
                        // of the count, and onComplete sets it back to false.
                        tvGetCode.setSelected(true);
                        tvGetCode.setText("60s");
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        EmailLoginActivity.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long taskCount) {
                        tvGetCode.setText(taskCount + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        tvGetCode.setSelected(false);
                        tvGetCode.setClickable(true);
                        tvGetCode.setText(getString(R.string.getCode));
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_login;
    }

    @Override
    protected void initView() {
        StatusBarHelper.setStatusBar(this, rlTop,0);
        initListeners();
        // The agreement box starts checked, so login passes its first check unless the user clears
        // the box.
        chAgree.setChecked(true);
    }

    public void initListeners() {
        // Any touch on the content area hides the keyboard. Returning false leaves the event
        // unconsumed, so the view's own touch handling still runs.
        sv_content_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
        //添加监听软键盘
        lin.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }




    /**
     * Checks run in order (agreement, then email format, then a non-empty code), and the first
     * failure shows its message and returns without sending a request.
     */
    public void login(){
        if(!chAgree.isChecked()){
            showToast(getResources().getString(R.string.Login_Read_Agreenment_Policy));
            return;
        }else{
            String email = etEmail.getText().toString();
            if(!EmailValidator.isEmail(email)){
                showToast(getString(R.string.is_email));
                return;
            }
            String code = etCode.getText().toString();
            if(TextUtils.isEmpty(code)){
                showToast(getString(R.string.need_code));
                return;
            }
            String languageFlag;
            // The stored flag defaults to true when unset, which sends languageId "2"; false sends
            // "1".
            boolean is_language = (boolean) SpUtils.getValue(this,"is_language",true);
            if (is_language){
                languageFlag = "2";
            }else {
                languageFlag = "1";
            }
            // Location and the push registration id default to empty strings when not yet stored,
            // and they are still sent.
            String lon = (String) SpUtils.getValue(this,"lon","");
            String lat = (String) SpUtils.getValue(this,"lat","");

            String registrationID = (String) SpUtils.getValue(this,"registration_id","");

            Map<String, String> params = new HashMap<>();
            params.put("email", email);
            params.put("code", code);
            params.put("lng", lon);
            params.put("lat", lat);
            params.put("imei", DeviceUtils.getDeviceId(this));
            params.put("languageId", languageFlag);
            params.put("android", "1");
            params.put("registration_id", registrationID);
            // Final copy so the anonymous listener can pass the language chosen at login to
            // updateLanguage.
            final String languageId = languageFlag;
            postRequest(ApiConfig.ApiPaths.bindTelOrEmailUrl, 1001, params, new ResultListener() {
                @Override
                public void onResult(int resultCode, String resultJson) {
                    LoginInfoBean bean = GsonUtils.fromJson(resultJson, LoginInfoBean.class);
                    // Only a non-null parse result is acted on; otherwise nothing is saved and the
                    // screen stays open.
                    if (bean != null){
                        SpUtils.putValue(EmailLoginActivity.this,"login_type","1");
                        SpUtils.putValue(EmailLoginActivity.this,"imgpath",bean.getData().getImgpath());
                        SpUtils.putValue(EmailLoginActivity.this,"AppAuthorization",bean.getData().getUser().getAppAuthorization());
                        SpUtils.putValue(EmailLoginActivity.this,"token",bean.getData().getUser().getToken());
                        // Values are appended to "" so they are stored as Strings, whatever type
                        // the getters return.
                        SpUtils.putValue(EmailLoginActivity.this,"imei",bean.getData().getUser().getImei()+"");
                        SpUtils.putValue(EmailLoginActivity.this,"memberId",bean.getData().getUser().getMemberId()+"");
                        Log.i(">>>>>memberId",bean.getData().getUser().getMemberId()+"");
                        SpUtils.putValue(EmailLoginActivity.this,"hidden",bean.getData().getUser().getHidden()+"");
                        SpUtils.putValue(EmailLoginActivity.this,"sex",bean.getData().getUser().getSetsex()+"");
                        SpUtils.putValue(EmailLoginActivity.this,"sex1",bean.getData().getUser().getSex()+"");
                        SpUtils.putValue(EmailLoginActivity.this,"img",bean.getData().getUser().getSetimg()+"");
                        SpUtils.putValue(EmailLoginActivity.this,"img1",bean.getData().getUser().getImg()+"");
                        SpUtils.putValue(EmailLoginActivity.this,"born",bean.getData().getUser().getSetborn()+"");
                        AppPrefs.setRegisterType(ResisterType.EMAIL);
                        // Stops the code countdown before leaving, since finish follows on every
                        // path below.
                        if(disposable != null && !disposable.isDisposed()){
                            disposable.dispose();
                        }
                        // If the sex and birth flags are both non-zero and the image flag is set,
                        // the user goes to HomeActivity and the server language is updated. If
                        // both are set but there is no image, AlbumActivity opens, and if either
                        // is zero, UserInfoActivity opens. For example, setsex 1, setborn 1,
                        // setimg 0 opens AlbumActivity.
                        if(bean.getData().getUser().getSetsex() != 0 && bean.getData().getUser().getSetborn() != 0){
                            if((bean.getData().getUser().getSetimg() != 0)){
                                openActivity(HomeActivity.class);
                                EmailLoginActivity.this.finish();
                                // finish() does not stop this method, so updateLanguage is still
                                // called with the memberId from the reply.
                                updateLanguage(bean.getData().getUser().getMemberId()+"", languageId);
                            }else {
                                openActivityWithBundle(AlbumActivity.class,null);
                                EmailLoginActivity.this.finish();
                            }

                        }else {
                            openActivityWithBundle(UserInfoActivity.class,null);
                            EmailLoginActivity.this.finish();
                        }
                    }
                }
            });
        }
    }

    public void sendEmailCode() {
        String email = etEmail.getText().toString();
        if(!EmailValidator.isEmail(email)){
            showToast(getString(R.string.is_email));
            return;
        }
        // The label is made unclickable before the request so repeated taps cannot send several
        // codes while it is pending; startCountdown keeps it locked and re-enables it when the
        // count ends.
        showProgressDialog("");
        tvGetCode.setClickable(false);
        BaseMap baseMap = new BaseMap();
        baseMap.put("email",email);
        // resultCode is not read here: whenever the listener is called, the dialog closes and the
        // countdown starts. Request code 0 tags this call.
        postRequest(ApiConfig.ApiPaths.sendEmailCodeUrl,0, baseMap, new ResultListener() {
            @Override
            public void onResult(int resultCode, String resultJson) {
                dismissProgressDialog();
                startCountdown();
            }
        });
    }



    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no further tick touches tvGetCode once the activity
        // is being torn down.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_get_code,  R.id.tv_login_problem, R.id.tv_privacy, R.id.tv_protocol})
    public void onViewClicked(View view) {
        Bundle bundle;
        // One handler serves all six views listed in @OnClick, and the case is picked by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_get_code:
                sendEmailCode();
                // Focus moves to the code field right after the send call, including when the
                // email check failed and no request went out.
                etCode.requestFocus();
                break;
            case R.id.tv_login_problem:
                openActivity(HelpActivity.class);
                break;
            case R.id.tv_privacy:
                bundle = new Bundle();
                // tv_privacy passes type "" and tv_protocol passes "1", so the two links open
                // UserProtocolActivity with different type values.
                bundle.putString("type", "");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;
            case R.id.tv_protocol:
                bundle = new Bundle();
                bundle.putString("type", "1");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;
        }
    }

}
