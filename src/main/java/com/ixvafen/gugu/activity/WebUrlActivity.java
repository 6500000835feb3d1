/*
 * Shows a page in a JavaScript-bridge web view under a toolbar whose title comes from the starting
 * intent. After the base setup, initAllMembersView turns on scripting and zoom, installs a bridge
 * handler and client, and picks the page from the intent's type extra. Back presses step through
 * the page history before leaving the screen.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.mybase.ToolBarActivity;

public class WebUrlActivity extends ToolBarActivity {

    @BindView(R.id.wv_recharge)
    BridgeWebView wv_recharge;

    public String url;

    @Override
    protected String provideTitle() {
        // Returns null when the intent carries no title extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_webview;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        wv_recharge.getSettings().setJavaScriptEnabled(true);
        // The default handler receives messages the page sends without a named handler. It never
        // calls the callback, so such messages get no reply.
        wv_recharge.setDefaultHandler(new myHadlerCallBack());
        wv_recharge.setWebViewClient(new MyWebViewClient(wv_recharge));

        WebSettings webSettings = wv_recharge.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动适配
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Type 1 loads a bundled asset page and type 2 a remote page. A missing extra reads as 0
        // and, like any other value, loads nothing, which leaves the view blank.
        if (getIntent().getIntExtra("type", 0) == 1) {
            wv_recharge.loadUrl("file:////android_asset/yonghuxieyi.html");
        } else if (getIntent().getIntExtra("type", 0) == 2){
            wv_recharge.loadUrl("http://privacy.app.example");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: after following one link, the first back returns to the earlier page, and the
        // second reaches super, which handles it as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_recharge.canGoBack()) {
            wv_recharge.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    class myHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
        }
    }
}
