/*
 * Fills PopIknowView's tvTitle and tvContent from source and routes debounced taps on tv_cancel to
 * target.onViewClicked. unbind() nulls both fields, detaches the listener and clears target, so it
 * can run only once.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class PopIknowView_ViewBinding<T extends PopIknowView> implements Unbinder {
    protected T target;

    private View tv_cancelView;

    public PopIknowView_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tv_cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvContent = null;

        // tv_cancelView is held here because the target has no field for it, and the listener
        // keeps target reachable until it is removed.
        tv_cancelView.setOnClickListener(null);
        tv_cancelView = null;

        this.target = null;
    }
}
