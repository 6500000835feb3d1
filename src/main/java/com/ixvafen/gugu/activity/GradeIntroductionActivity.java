/*
 * Loads a level-description web page in a WebView, choosing the page by the language saved under
 * str_language, and closes when the back image is tapped.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.SPUtils;

//等级详细介绍
public class GradeIntroductionActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;
    @BindView(R.id.webview)
    WebView webview;
    private String url;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing links to another app.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());

        // The value falls back to "en" when nothing is stored. Only an exact "zh-TW" or "zh-CN"
        // picks the first page, so "en" or "zh" both get the second one.
        String s = (String) SPUtils.get(this, "str_language","en");
        // url is assigned only when the stored string is non-empty.
        if(!TextUtils.isEmpty(s)){
            if (s.equals("zh-TW")||s.equals("zh-CN")){
               url= "http://privacy.vipapp.example/level.html";
            }else {
               url= "http://privacy.vipapp.example/leveleg.html";

            }
        }

        webview.loadUrl(url);
    }

    @OnClick(R.id.imgFanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void sendSuccessResultCallback(int found, String result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grade_introduction;
    }
}
