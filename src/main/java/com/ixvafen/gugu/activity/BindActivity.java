/*
 * Phone-binding screen. The user types a phone number and asks for an SMS code (request 1001).
 * Then they submit the code (request 1002) to bind it to the stored memberId. Both replies come
 * back through onResult: the first starts a 60-second countdown on the get-code button, and the
 * second stores the returned credentials and opens the next screen, chosen by the cached sex
 * value. Picking a region in AreaSelectActivity (request 200) replaces the area code sent with the
 * code request and the labels that show it.
 */
package com.ixvafen.gugu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.LoginInfoBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机绑定页面
 */
public class BindActivity extends BasesActivity implements BasesActivity.ResultListener {

    /**
     * These fields are filled by BindActivity$$ViewBinder and set back to null by its unbind. That
     * is why the countdown timer checks tvGetCode for null.
     */
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.lin_language)
    LinearLayout linLanguage;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.tv_have_bind)
    TextView tvHaveBind;

    /**
     * Shown in tvLanguage after a region is picked. It is never sent to the server.
     */
    private String countryCode;//地区国家
    /**
     * Sent as "area" with the code request. It stays "86" until onActivityResult replaces it with
     * the picked region's "locale" extra.
     */
    private String areaCode = "86";//区号对应
    private String phone;
    private String memberId;
    private String sex;
    private String born;
    /**
     * Created in initView, started when the code request succeeds, and cancelled on a successful
     * bind and in onDestroy.
     */
    private CodeCountDownTimer codeTimer;
    @BindView(R.id.tv_login_problem)
    TextView tvLoginProblem;
    @BindView(R.id.sv_content_ll)
    LinearLayout sv_content_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorStart), true);
        // A 60000 ms span with 1000 ms ticks makes the button count down from about 60s to 1s
        // before onFinish re-enables it.
        codeTimer = new CodeCountDownTimer(60000, 1000);
        // Each value defaults to an empty string when nothing is stored. That keeps memberId + ""
        // and sex.equals("0") from meeting null.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        sex = (String) SpUtils.getValue(this, "sex", "");
        born = (String) SpUtils.getValue(this, "born", "");
        initListeners();
        // When the caller passes type 1, the skip button tv_jum is hidden, so this screen can only
        // be left by binding, going back, or using the other links.
        int type = getIntent().getIntExtra("type", 0);
       if(type==1){
           findViewById(R.id.tv_jum).setVisibility(View.GONE);
       }
    }

    //点击内容区域收起软键盘，并监听布局变化
    public void initListeners() {
        // Returning false lets the touch carry on to normal handling after the keyboard is hidden,
        // so scrolling and taps inside the content still work.
        sv_content_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
        // The listener runs on every layout pass of lin, including the one caused by the soft
        // keyboard resizing the window.
        lin.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /*
   布局变化时滚动到底部，并保持当前焦点
    */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Focus is read before scrolling because fullScroll can move focus. It is then handed
            // back to the EditText that held it, so the keyboard keeps typing into the same field.
            View currentFocus = lin.findFocus();
            ScrollView mScrollView = (ScrollView) findViewById(R.id.scroll);
            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);

            if (currentFocus != null && currentFocus instanceof EditText) {
                currentFocus.requestFocus();
            }

        }
    };

    /*
    延迟显示操作
     */
    public void showKeyboardDelayed() {

        // The 100 ms delay lets the current UI work finish before etCode takes focus and the
        // keyboard is shown. A null InputMethodManager skips only the keyboard, not the focus.
        etCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                etCode.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etCode, 0);

                }
            }
        }, 100);
    }


    /**
     * This one handler gets clicks on all seven ids through the binder's listeners and switches on
     * the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.iv_enter, R.id.tv_have_bind,R.id.tv_jum
            ,R.id.lin_language,R.id.tv_login_problem})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_get_code:
                // The number is trimmed first, so surrounding spaces are not sent. A blank result
                // only shows a toast and sends no request.
                phone = etPhone.getText().toString().trim();
                if (CommonUtils.isBlank(phone)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_Mobile_Number));
                } else {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("tel", phone);
                    mMap.put("area", areaCode);
                    mMap.put("memberId", memberId + "");
                    // Request id 1001 is what onResult switches on, and this activity is the
                    // listener that receives the reply.
                    postRequest(ApiConfig.ApiPaths.sendCodeUrl, 1001, mMap, this);
                }
                break;
            case R.id.iv_enter:
                phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (CommonUtils.isBlank(phone)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_Mobile_Number));
                } else if (CommonUtils.isBlank(code)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_SMSCode));
                } else {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("tel", phone);
                    mMap.put("code", code);
                    // Unlike the code request, the bind request sends no area code and instead
                    // sends a constant "android" flag of "1".
                    mMap.put("android",1+"");
                    mMap.put("memberId", memberId + "");
                    postRequest(ApiConfig.ApiPaths.bindTelUrl, 1002, mMap, this);
                }
                break;
            case R.id.lin_language:
                Intent intent =new Intent();
                intent.setClass(this,AreaSelectActivity.class);
                // Request code 200 is the only one onActivityResult acts on.
                startActivityForResult(intent,200);
                break;
            case R.id.tv_have_bind:
                openActivity(LoginActivity.class);
                break;
            case R.id.tv_jum:
                // Skipping binding picks the next screen from stored values. Sex is read fresh
                // from SpUtils rather than from the field. Example: sex "1" and img "" gives
                // AlbumActivity, while sex "1" and img "a.png" gives HomeActivity.
                String img = (String) SpUtils.getValue(this, "img", "");
                String tel = (String) SpUtils.getValue(this, "tel", "");
                Class<?> activity = null;

                if ("0".equals((String) SpUtils.getValue(this, "sex", ""))) {
                    activity = UserInfoActivity.class;
                } else if ("0".equals(img) || TextUtils.isEmpty(img)) {
                    activity = AlbumActivity.class;
                } else {
                    activity = HomeActivity.class;
                }

                openActivity(activity);
                // finish removes this screen, so Back from the next screen does not return here.
                finish();
                break;
            case R.id.tv_login_problem:
                openActivity(HelpActivity.class);
                break;
        }
    }

    @Override
    public void onResult(int what, String result) {
        // 结果返回
        Gson gson = new Gson();
        // The what value matches the id passed to postRequest: 1001 for the code request and 1002
        // for the bind request.
        switch (what) {
            case 1001:
                //显示多少秒后可以重新获取
                codeTimer.start();
                showToast(getResources().getString(R.string.get_success));
                showKeyboardDelayed();
                break;
            case 1002:
                codeTimer.cancel();
                // Gson returns null for empty input, and that case falls through to HomeActivity.
                // A non-null bean is assumed to carry data and user objects.
                LoginInfoBean bean = gson.fromJson(result, LoginInfoBean.class);
                if (bean != null) {
                    SpUtils.putValue(this, "AppAuthorization", bean.getData().getUser().getAppAuthorization());
                    SpUtils.putValue(this, "token", bean.getData().getUser().getToken());
                    SpUtils.putValue(this, "memberId", bean.getData().getUser().getMemberId() + "");
                    // A stored "1" under "tel" records that a phone is now bound.
                    SpUtils.putValue(this, "tel", "1");

                    // Uses the sex read in initView. "0" sends the user to UserInfoActivity and
                    // finishes this screen. Any other value opens HomeActivity and leaves this
                    // screen on the back stack.
                    if (sex.equals("0")) {
                        openActivityWithBundle(UserInfoActivity.class, null);
                        finish();
                    } else {
                        openActivity(HomeActivity.class);
                    }
                } else {
                    openActivity(HomeActivity.class);
                }
                break;
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back and Home key events are consumed here and never reach super, so the hardware Back
        // key does nothing. iv_back leaves the screen by calling onBackPressed directly.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) || (event
                .getKeyCode() == KeyEvent.KEYCODE_HOME))
            return true;

        return super.dispatchKeyEvent(event);
    }


    /**
     * 验证码倒计时
     */
    class CodeCountDownTimer extends CountDownTimer {
        // millisInFuture 要定时的时间，countDownInterval 调用的间隔时间
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Guards against a tick or finish arriving after unbind has nulled the field.
            if (tvGetCode == null) return;
            tvGetCode.setClickable(true);
            tvGetCode.setEnabled(true);
            tvGetCode.setText(R.string.reacquire);
            tvGetCode.setTextColor(getResources().getColor(R.color.cffde8c06));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvGetCode == null) return;
            tvGetCode.setClickable(false);
            tvGetCode.setEnabled(false);
            // Integer division truncates. For example, 59400 ms left shows "59s".
            tvGetCode.setText(millisUntilFinished / 1000 + "s");
            tvGetCode.setTextColor(getResources().getColor(R.color.cffde8c06));

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before destruction stops ticks from touching a view that is going away.
        codeTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes, a cancelled pick and a null intent all leave
        // countryCode and areaCode unchanged.
        if (200 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (null == intent) {
                    return;
                }
                countryCode = intent.getStringExtra("code");
                // For example, a locale extra of "44" shows "+44" and is then sent as area=44 on
                // the next code request.
                areaCode = intent.getStringExtra("locale");
                tvLanguage.setText(countryCode);
                tvRegion.setText("+" + areaCode);
            } else {
                return;
            }
        }

    }
}
