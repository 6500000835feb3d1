/*
 * Loads an article URL taken from the launching intent into a WebView with JavaScript enabled. It
 * has a back button and a menu button that opens an ArticleDelBottom popup built with the author
 * id. The page closes when the popup calls onYincang.
 */
package com.ixvafen.gugu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.view.ArticleDelBottom;

/**
 * 文章
 */
public class ArticleDetailsActivity extends BasesActivity implements BasesActivity.RequestSuccess{


    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;
    @BindView(R.id.iv_menue)
    ImageView iv_menue;
    @BindView(R.id.webview)
    WebView webview;

    private String url;
    private int authId;    // 发表文章得得用户ID


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // Defaults to 0 when the intent carries no "authId".
        authId = intent.getIntExtra("authId", 0);

        // 链接为空时提示
        if (!TextUtils.isEmpty(url)){

            // 支持js
            webview.getSettings().setJavaScriptEnabled(true);
            // 设置对html中 超链接进行响应
            webview.setWebViewClient(new WebViewClient());
            // Reached only when url is neither null nor empty, because TextUtils.isEmpty covers
            // both.
            webview.loadUrl(url);

        }else {

            // With no url the WebView is never loaded and stays blank.
            T.showShort(this,"文章链接地址为空");

        }

    }

     @Override
    public void sendSuccessResultCallback(int what, String string) {

    }

    /**
     * 菜单
     */
    @OnClick({R.id.imgFanhui, R.id.iv_menue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgFanhui:
                finish();
                break;
            case R.id.iv_menue:
                // The popup receives the author id from the intent, so its options can depend on
                // who wrote the article.
                ArticleDelBottom articleDelBottom = new ArticleDelBottom(this,authId,0);
                // When the popup calls onYincang, this screen finishes.
                articleDelBottom.setSquareInter(new ArticleDelBottom.SquareInter() {
                    @Override
                    public void onYincang(int i) {
                        // 关闭页面
                        finish();

                    }
                });

                // asCustom applies the builder's settings to articleDelBottom before show displays
                // it.
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.asCustom(articleDelBottom);
                articleDelBottom.show();

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_details;
    }
}
