/*
 * Links GPSPop's cancel and go views to its onViewClicked method and undoes that link on unbind.
 * The constructor finds each view, keeps it for cleanup, and sets a debouncing listener on it.
 * unbind clears both views and may run only once.
 */
package com.ixvafen.gugu.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class GPSPop_ViewBinding<T extends GPSPop> implements Unbinder {
    protected T target;

    private View tvCancel;

    private View tvGo;

    public GPSPop_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout lacks this id, and its error names the
        // method being bound.
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancel = view;
        // ButterKnife's debouncing listener drops further clicks until the next frame, so a quick
        // double tap calls onViewClicked once. Both views route to the same method, which tells
        // them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_go, "method 'onViewClicked'");
        tvGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        tvCancel.setOnClickListener(null);
        tvCancel = null;
        tvGo.setOnClickListener(null);
        tvGo = null;

        this.target = null;
    }
}
