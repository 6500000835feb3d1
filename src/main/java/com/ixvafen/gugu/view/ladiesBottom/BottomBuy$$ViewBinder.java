package com.ixvafen.gugu.view.ladiesBottom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Binds llDes and ladyWhat and sends lady_what, tv_left and tv_right clicks to onViewClicked.
 */
public class BottomBuy$$ViewBinder<T extends BottomBuy> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time if an id is missing, so the layout must hold all
        // four ids.
        view = finder.findRequiredView(source, R.id.ll_des, "field 'llDes'");
        target.llDes = finder.castView(view, R.id.ll_des, "field 'llDes'");
        // ladyWhat is both a bound field and a click target.
        view = finder.findRequiredView(source, R.id.lady_what, "field 'ladyWhat' and method 'onViewClicked'");
        target.ladyWhat = finder.castView(view, R.id.lady_what, "field 'ladyWhat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on their views.
        target.llDes = null;
        target.ladyWhat = null;
    }
}
