/*
 * Declares a screen that only supplies its layout resource; initView and the request-success
 * callback are empty, so it loads no data.
 */
package com.ixvafen.gugu.activity;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class ChooseIndustryActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_industry;
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {

    }

    @Override
    protected void initView() {

    }
}
