/*
 * Shown after the identity images are submitted. It sets a white status bar and handles two
 * buttons: back, and a link to the status screen.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

/**
 * 个人认证提交完成
 */

public class ShimingCompletActivity extends BasesActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shiming_complet;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back, R.id.gf_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.gf_renzheng:
                // Type 1 makes Shiming1Activity show R.string.rzing and ignore its certification
                // button. This screen is not finished, so it stays on the back stack beneath the
                // status screen.
                Intent intent = new Intent(this, Shiming1Activity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }
}
