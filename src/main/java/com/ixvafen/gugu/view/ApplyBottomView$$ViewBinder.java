/*
 * Wires both payment rows of the ApplyBottomView layout to its onViewClicked method.
 * findRequiredView fails if an id is absent, and each click goes through ButterKnife's debouncing
 * listener, which drops rapid repeat taps.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class ApplyBottomView$$ViewBinder<T extends ApplyBottomView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.layout_alipay, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.layout_wechatpay, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * No fields are bound, so there is nothing to clear.
     */
    public void unbind(T target) {
    }
}
