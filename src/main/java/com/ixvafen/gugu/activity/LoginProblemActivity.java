/*
 * Shows login help as a web page. initView sets the title bar and loads the url passed in the
 * "problem" intent extra, and the back icon closes the screen.
 */
package com.ixvafen.gugu.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.view.XWebView;

public class LoginProblemActivity extends BasesActivity {

    @BindView(R.id.web)
    XWebView web;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private String problemUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_problem;
    }

    @Override
    protected void initView() {
        initTitleBar(getResources().getString(R.string.login_problem),"");
        problemUrl = getIntent().getStringExtra("problem");
        // A missing or blank extra leaves the web view empty instead of loading it.
        if (!CommonUtils.isBlank(problemUrl)) {
            web.loadUrl(problemUrl);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
