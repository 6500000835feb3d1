/*
 * First step of changing the bound phone number. The user enters the current number, and the
 * server is asked whether it belongs to this account (request code 0). Only a response code of 200
 * moves on: it opens ReplacePhone2Activity with the number as "oldTel" and closes this screen. Any
 * other code leaves the user here with no message.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.GsonUtils;

public class ReplacePhoneActivity extends BasesActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(ReplacePhoneActivity.this, getResources().getColor(R.color.white), true);
    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back goes through onBackPressed, so the default back handling applies.
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_edit:
                checkPhone();
                break;
            default:
        }
    }

    public void checkPhone() {
        // Unlike the second step, the text is not trimmed, so surrounding spaces are sent as
        // typed; only a completely empty field is rejected.
        final String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.Login_Valid_Mobile_Number));
            return;
        }
        BaseMap params = new BaseMap();
        params.put("tel", phone);
        postRequest(ApiConfig.ApiPaths.isMyTelUrl,
                0, params, new ResultListener() {
            @Override
            public void onResult(int requestCode, String result) {

                BaseBean baseBean = GsonUtils.fromJson(result, BaseBean.class);
                // The parsed bean's code field decides the outcome; 200 means the number is
                // confirmed as the user's own.
                if (baseBean.code == 200) {
                    Intent intent = new Intent(ReplacePhoneActivity.this, ReplacePhone2Activity.class);
                    // The verified number travels to the next step, which sends it back as
                    // "oldTel" when binding the new one.
                    intent.putExtra("oldTel", phone);
                    startActivity(intent);
                    // Closing this screen means back from the second step skips the check screen.
                    finish();
                }
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
