/*
 * Displays a web page whose address arrives in the launching intent's url extra, below a status
 * bar view, and goes back when its close control is tapped.
 */
package com.ixvafen.gugu.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.view.StatusBarHelper;
import com.ixvafen.gugu.view.XWebView;

public
class PrivilegeWebActivity
        extends BasesActivity
{
    @BindView(R.id.rl_top)
    StatusBarView rlTop;

    @BindView(R.id.webview)
    XWebView webview;

    @Override
    protected
    int getLayoutId()
    {
        return R.layout.activity_privilege_web;
    }

    @Override
    protected
    void initView()
    {
        StatusBarHelper.setStatusBar(this, this.rlTop, 0);
        // PrivilegeActivity supplies this extra; if it is absent, getStringExtra returns null and
        // that null is what loadUrl receives.
        String url = getIntent().getStringExtra("url");
        this.webview.loadUrl(url);
    }

    @Override
    protected
    void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @OnClick({2131296804})
    public
    void onViewClicked(View view)
    {
        switch (view.getId()) {
            case 2131296804:
                // The only handled id goes back through onBackPressed.
                onBackPressed();
                break;
        }
    }
}
