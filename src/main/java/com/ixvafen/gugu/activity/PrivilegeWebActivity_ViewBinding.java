/*
 * Binds PrivilegeWebActivity's web view and top bar to its fields and forwards clicks on iv_finish
 * to target.onViewClicked; unbind clears the two fields and that listener.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.githang.statusbar.StatusBarView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XWebView;

public class PrivilegeWebActivity_ViewBinding<T extends PrivilegeWebActivity> implements Unbinder {
    protected T target;

    private View viewIvFinish;

    public PrivilegeWebActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", XWebView.class);
        target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", StatusBarView.class);
        View view;
        // iv_finish is only used for its click, so the view is held here in viewIvFinish rather
        // than on target.
        view = finder.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        viewIvFinish = view;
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
        // A repeated unbind throws here, because the last step of unbind nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.webview = null;
        target.rlTop = null;

        viewIvFinish.setOnClickListener(null);
        viewIvFinish = null;

        this.target = null;
    }
}
