/*
 * Binds the splash screen's two views by resource id, failing with the field name if either is
 * missing. Unbinding sets both fields back to null.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class StartActivity$$ViewBinder<T extends StartActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTvNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'"), R.id.tv_num, "field 'mTvNum'");
        target.rl_top = finder.castView((View) finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'"), R.id.rl_top, "field 'rl_top'");
    }

    @Override
    public void unbind(T target) {
        target.mTvNum = null;
        target.rl_top = null;
    }
}
