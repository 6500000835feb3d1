/*
 * Shows a static screen from the ui_activity_quanxian layout under a fixed title, with no
 * presenter, no action button and no view setup beyond what the base class does.
 */
package com.ixvafen.gugu.activity;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.mybase.BaseActivity;
import com.ixvafen.gugu.mybase.BasePresenter;

public class QuanXianActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_quanxian;
    }

    @Override
    protected void initAllMembersView() {

    }

    @Override
    protected String provideTitle() {
        return "应用权限";
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
