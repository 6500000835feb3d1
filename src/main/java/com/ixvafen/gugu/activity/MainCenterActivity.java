package com.ixvafen.gugu.activity;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.fragment.MainCenterFragment;

/** Hosts the "me" page, MainCenterFragment, which the iv_my buttons open. */
public class MainCenterActivity extends BasesActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_center;
    }

    @Override
    protected void initView() {
        openFragment(MainCenterFragment.class, R.id.fm_content, true);
    }
}
