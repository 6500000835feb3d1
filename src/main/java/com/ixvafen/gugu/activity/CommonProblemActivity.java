/*
 * Shows a help screen with a WebView, a back icon and an email text that copies itself to the
 * clipboard. initView loads aaa only when it is not empty, then enables JavaScript, disables the
 * cache and turns on zoom. onDestroy destroys the WebView before the superclass teardown.
 */
package com.ixvafen.gugu.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.StringUtils;

public class CommonProblemActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.web_View)
    WebView webView;
    /**
     * URL for the WebView; initView skips loading when it is empty.
     */
    String aaa;

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        if (!StringUtils.isEmpty(aaa)) {
            webView.loadUrl(aaa);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs, and the field is cleared
        // afterwards.
        webView.destroy();
        super.onDestroy();
        try {
            webView = null;
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.imgFanhui, R.id.txtEmail})
    public void onViewClicked(View view) {
        // Click ids come from the @OnClick list: the back icon finishes the activity, and the
        // email text copies whatever it currently shows.
        switch (view.getId()) {
            case R.id.imgFanhui:
                finish();
                break;
            case R.id.txtEmail:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", txtEmail.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The toast confirms the copy with a localized string.
                showToast(getString(R.string.GUGU_Successful_Copy));
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_problem;
    }

}
