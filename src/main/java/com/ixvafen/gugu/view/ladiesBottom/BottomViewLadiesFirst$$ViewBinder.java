package com.ixvafen.gugu.view.ladiesBottom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Binds homePhoto and sends tv_left and tv_right clicks to onViewClicked.
 */
public class BottomViewLadiesFirst$$ViewBinder<T extends BottomViewLadiesFirst> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Binding fails if the layout lacks home_photo, tv_left or tv_right.
        view = finder.findRequiredView(source, R.id.home_photo, "field 'homePhoto'");
        target.homePhoto = finder.castView(view, R.id.home_photo, "field 'homePhoto'");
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
        // Only homePhoto is cleared; both click listeners remain.
        target.homePhoto = null;
    }
}
