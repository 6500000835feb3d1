/*
 * Sets up the settings at construction: JavaScript and DOM storage are enabled, and a wide
 * viewport with overview mode fits pages to the view's width. It installs a WebViewClient that
 * loads each link in this same view and passes onPageFinished on to the LoadInterface. The client
 * reads the field on every finish, so the interface can be set or replaced at any time.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A WebView that runs scripts, opens links in itself and tells a LoadInterface when a page has loaded. */
public class XWebView extends WebView {

    public interface LoadInterface {
        void onFinished(WebView view, String url);
    }

    private LoadInterface loadInterface;

    public XWebView(Context context) { this(context, null); }
    public XWebView(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.webViewStyle); }
    public XWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this view
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Page finishes go unreported while no LoadInterface has been set.
                if (loadInterface != null) loadInterface.onFinished(view, url);
            }
        });
    }

    public void setLoadInterface(LoadInterface loadInterface) {
        this.loadInterface = loadInterface;
    }
}
