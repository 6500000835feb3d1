/*
 * Step between the status screen and the ID upload. It sets a white status bar with dark icons,
 * and its certification button opens UpCardActivity without closing this screen.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class ShouquanActivity extends BasesActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouquan;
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
                openActivity(UpCardActivity.class);
                break;
        }
    }
}
