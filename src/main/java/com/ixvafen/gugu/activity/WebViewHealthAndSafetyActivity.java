/*
 * Shows a help web page whose language parameter follows the saved app language. initView reads
 * the stored language, picks 1 for the two Chinese codes and 2 for anything else, then loads the
 * page in a JavaScript-enabled WebView. onDestroy destroys the WebView. Exceptions in both steps
 * are swallowed, so a failure leaves a blank page rather than a crash.
 */
package com.ixvafen.gugu.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.SPUtils;

/**
 * WebView 健康和安全界面
 */
public class WebViewHealthAndSafetyActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.webview_jiankang_anquan)
    WebView webview_jiankang_anquan;
    /**
     * Stays 1 when the stored language is empty, because the check below is skipped.
     */
    private int yuyanType = 1;

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        String str_language = (String) SPUtils.get(WebViewHealthAndSafetyActivity.this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            // For example, a stored "zh-TW" gives language=1, while the default "en" or any other
            // non-empty code such as "fr" gives language=2.
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                yuyanType = 1;
            } else {
                yuyanType = 2;
            }
        }
        try {
            String url = "http://safe.app.example/#/securityHelp?language=" + yuyanType;
            webview_jiankang_anquan.getSettings().setJavaScriptEnabled(true);
            webview_jiankang_anquan.setWebViewClient(new WebViewClient());
            webview_jiankang_anquan.loadUrl(url);
        } catch (Exception e) {

        }

    }

    @Override
    public void sendSuccessResultCallback(int code, String msg) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_health_and_safety;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (webview_jiankang_anquan != null) {
                webview_jiankang_anquan.destroy();
                webview_jiankang_anquan = null;
            }
        } catch (Exception e) {

        }

    }


}
