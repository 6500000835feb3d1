/*
 * Shows one fixed web page in a JavaScript-enabled WebView. initView tints the status bar and
 * loads the page, and the back icon finishes the activity. onDestroy destroys the WebView and
 * nulls the field, so the destroyed view isn't touched again.
 */
package com.ixvafen.gugu.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

/**
 * WebView加载H5界面
 */
public class WebViewActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cFFE14F), true);
        webview.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient makes links the page opens load inside this view instead of
        // being handed to an outside browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl("http://privacy.app.example/defraud/index.html");
    }

    @Override
    public void sendSuccessResultCallback(int code, String msg) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
    }

    @OnClick(R.id.img_fanhui)
    public void onViewClicked() {
        finish();
    }


}
