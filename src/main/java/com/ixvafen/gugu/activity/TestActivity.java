/*
 * Minimal screen that supplies only its layout to the base activity, with no view setup.
 */
package com.ixvafen.gugu.activity;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class TestActivity extends BasesActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {

    }

}
