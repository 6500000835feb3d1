/*
 * Personal certification status screen showing one of four messages, chosen by the integer "type"
 * extra. The type is read in initView and read again in onNewIntent when the running activity
 * receives a new intent. The certification button goes on to ShouquanActivity only for types 0 and
 * 3.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

/**
 * 个人认证
 */

public class Shiming1Activity extends BasesActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shiming1;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        // A missing extra defaults to 0. A value outside 0 to 3 leaves the text as the layout set
        // it.
        pageType = getIntent().getIntExtra("type", 0);
        if (pageType == 0) {
            tvStatus.setText(getString(R.string.startrenzheng));
        } else if (pageType == 1) {
            tvStatus.setText(getString(R.string.rzing));
        } else if (pageType == 2) {
            tvStatus.setText(getString(R.string.yrz));
        } else if (pageType == 3) {
            tvStatus.setText(getString(R.string.cxrz));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Holds the last type read, and onViewClicked relies on it. It starts at 0 before initView
     * runs.
     */
    private int pageType;

    @OnClick({R.id.iv_back, R.id.gf_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.gf_renzheng:
                // For types 1 and 2 the button does nothing. ShimingCompletActivity, for example,
                // sends type 1, so the button is inert after a submission.
                if (pageType == 0 || pageType == 3) {
                    openActivity(ShouquanActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The field must be updated as well as the text so later clicks use the new type.
        // getIntent still returns the first intent here because setIntent is never called.
        pageType = intent.getIntExtra("type", 0);
        if (pageType == 0) {
            tvStatus.setText(getString(R.string.startrenzheng));
        } else if (pageType == 1) {
            tvStatus.setText(getString(R.string.rzing));
        } else if (pageType == 2) {
            tvStatus.setText(getString(R.string.yrz));
        } else if (pageType == 3) {
            tvStatus.setText(getString(R.string.cxrz));
        }
    }
}
