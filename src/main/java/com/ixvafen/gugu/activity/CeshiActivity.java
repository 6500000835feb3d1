/*
 * Test screen with one button that opens NewPairActivity using the act_open_dyn enter animation;
 * initView does nothing.
 */
package com.ixvafen.gugu.activity;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class CeshiActivity extends BasesActivity {

    @BindView(R.id.btn)
    Button btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ceshi;
    }

    @Override
    protected void initView() {

    }


    @OnClick(R.id.btn)
    public void onViewClicked() {
        openActivity(NewPairActivity.class);
        // Called right after the start call so it replaces the default transition; 0 gives the
        // outgoing screen no animation.
        overridePendingTransition(R.anim.act_open_dyn, 0);
    }


}
