/*
 * Receives WeChat SDK callbacks after a payment. Each incoming intent, at creation or as a new
 * intent, goes to the shared BaseApp.wxApi, which then calls onReq or onResp here. Pay responses
 * are posted on the EventBus as a WXBean carrying the error code, and the activity finishes after
 * any response.
 */
package com.ixvafen.gugu.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.github.jokar.multilanguages.library.MultiLanguage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.WXBean;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private Dialog loadingDialog;

    @Override
    protected void attachBaseContext(Context context) {
        // Applies the locale chosen through MultiLanguage before the activity loads any resources.
        super.attachBaseContext(MultiLanguage.setLocal(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this one and not the one the
        // activity was created with.
        setIntent(intent);
        BaseApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        Log.d("com.ixvafen.gugu.wxapi.WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WXBean(resp.errCode));
        }

        // Runs for every response type, not only for payments.
        finish();
    }
}
