/*
 * Second step of changing the bound phone number; it receives the current number as "oldTel" from
 * the first step. The user may choose a region through AreaSelectActivity (request 200), which
 * sets the dialling code. Sending an SMS code (request 1001) starts a 60-second countdown on the
 * get-code button. Confirming (request 1002) submits the new number, the SMS code and the old
 * number, then closes the screen on response. Protocol and privacy links open UserProtocolActivity
 * with different "type" values.
 */
package com.ixvafen.gugu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;

public class ReplacePhone2Activity extends BasesActivity implements BasesActivity.ResultListener {
    /**
     * Created in initView, started only by a code-send response, and cancelled in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Dialling code sent as "area"; "86" is used until the region picker returns another value.
     */
    private String areaCode = "86";
    /**
     * Region label returned by the picker; it is only displayed in tvLanguage and never sent.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone2;
    }


    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(ReplacePhone2Activity.this, getResources().getColor(R.color.white), true);
        // Counts down 60,000 ms in 1,000 ms ticks; the button stays disabled for the whole run.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        // Passed by ReplacePhoneActivity after the server accepted this number; sent as "oldTel"
        // when confirming.
        oldTel = this.getIntent().getStringExtra("oldTel");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                // A cancelled picker or a missing intent leaves the previous code and area
                // unchanged.
                if (Activity.RESULT_OK != resultCode) {
                    return;
                }
                if (null == data) {
                    return;
                }
                code = data.getStringExtra("code");
                areaCode = data.getStringExtra("locale");

                tvLanguage.setText(code);
                tvRegion.setText("+" + areaCode);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer does not update tvGetCode after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.lin_language, R.id.tv_get_code, R.id.iv_enter, R.id.tv_login_problem, R.id.iv_back, R.id.tv_protocol, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_protocol:
                // The protocol link passes type "1" and the privacy link passes "", so
                // UserProtocolActivity shows different pages for the same activity class.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;
            case R.id.tv_privacy:
                bundle = new Bundle();
                bundle.putString("type", "");
                openActivityWithBundle(UserProtocolActivity.class, bundle);
                break;
            case R.id.lin_language:
                Intent intent = new Intent();
                intent.setClass(ReplacePhone2Activity.this, AreaSelectActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString().trim();
                // The button stays enabled until a successful send starts the countdown, so
                // repeated taps before a response each send a request.
                if (CommonUtils.isBlank(phone)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_Mobile_Number));
                    return;
                } else {
                    BaseMap map = new BaseMap();
                    map.put("tel", phone);
                    map.put("area", areaCode);
                    postRequest(ApiConfig.ApiPaths.sendCodeUrl, 1001, map, this);
                }
                break;

            case R.id.iv_enter:
                String phone2 = etPhone.getText().toString().trim();
                String phoneCode = etCode.getText().toString().trim();
                // Both the new number and the SMS code must be non-blank after trimming. The
                // request also carries oldTel and the fixed flag "android"="1".
                if (CommonUtils.isBlank(phone2)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_Mobile_Number));
                    return;
                } else if (CommonUtils.isBlank(phoneCode)) {
                    showToast(getResources().getString(R.string.Login_Placeholder_Enter_SMSCode));
                    return;
                } else {
                    BaseMap map = new BaseMap();
                    map.put("tel", phone2);
                    map.put("code", phoneCode);
                    map.put("oldTel", oldTel);
                    map.put("android", "1");
                    postRequest(ApiConfig.ApiPaths.changeBindTelUrl, 1002, map, this);
                }
                break;
            case R.id.tv_login_problem:
                openActivity(HelpActivity.class);
                break;


        }
    }

    @Override
    public void onResult(int requestCode, String result) {
        switch (requestCode) {
            case 1001:
                // The countdown starts only once the send has a response, not when the button is
                // tapped.
                countDownTimer.start();
                showToast(getResources().getString(R.string.get_success));
                break;
            case 1002:
                showToast(getString(R.string.Modifiedsuccess));
                finish();
                break;
        }

    }

    /**
     * Non-static inner timer that writes to the activity's tvGetCode, so it must be cancelled
     * before the activity is destroyed.
     */
    class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link CountDownTimer
         *                          #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link CountDownTimer#onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and shows the retry label once the 60 seconds run out.
            tvGetCode.setClickable(true);
            tvGetCode.setEnabled(true);
            tvGetCode.setText(R.string.reacquire);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick shows whole seconds left; integer division truncates, so 4,800 ms
            // remaining shows as "4s".
            tvGetCode.setClickable(false);
            tvGetCode.setEnabled(false);
            tvGetCode.setText((millisUntilFinished / 1000) + "s");
        }
    }

    @BindView(R.id.ch_agree)
    CheckBox chAgree;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    /**
     * Null if the intent carried no "oldTel" extra; it is still sent as-is.
     */
    private String oldTel;

}
