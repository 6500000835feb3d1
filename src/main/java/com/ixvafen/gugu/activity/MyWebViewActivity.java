/*
 * Loads a fixed agreement page into a WebView, with JavaScript enabled and the status bar tinted.
 * The toolbar title comes from a string resource.
 */
package com.ixvafen.gugu.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.mybase.ToolBarActivity;

//我的开通页面协议
public class MyWebViewActivity extends ToolBarActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cFFE14F), true);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing URLs
        // to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl("http://agreement.example");
    }


    @Override
    public BasePresenter createPresenter() {
        // The screen uses no presenter.
        return null;
    }

    @Override
    protected String provideTitle() {
        return getString(R.string.gift_chongzhi_xieyi2);
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_my_webview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips the release if webview was already cleared; after destroy() the
        // view must not be used again.
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        webview.resumeTimers();
    }
}
