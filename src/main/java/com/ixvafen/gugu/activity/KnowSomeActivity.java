package com.ixvafen.gugu.activity;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

/**
 * A screen whose binder binds nothing; no screen of the app starts it.
 */
public class KnowSomeActivity extends BasesActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_know_some;
    }

    @Override
    protected void initView() {
    }
}
