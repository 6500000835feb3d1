/*
 * Wires BuyFragment's view fields and click handling to an inflated layout, in the form
 * ButterKnife's runtime expects from a view binder. bind looks up each required view by id, casts
 * it into the matching field of the target, and sends clicks on both buttons to the same
 * onViewClicked handler. unbind clears the fields again.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class BuyFragment$$ViewBinder<T extends BuyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, naming the quoted field, when the id is absent. Every listed id
     * must therefore exist in the bound layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
        target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
        target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
        view = finder.findRequiredView(source, R.id.layout_bg, "field 'layoutBg'");
        target.layoutBg = finder.castView(view, R.id.layout_bg, "field 'layoutBg'");
        view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // delivered, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_buy_des, "field 'tvBuyDes'");
        target.tvBuyDes = finder.castView(view, R.id.tv_buy_des, "field 'tvBuyDes'");
        // btn_invite has no field. It is looked up only to attach the listener, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls each bound field so the fragment holds no view references after unbinding. The click
     * listeners stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.layoutBg = null;
        target.button = null;
        target.tvBuyDes = null;
    }
}
