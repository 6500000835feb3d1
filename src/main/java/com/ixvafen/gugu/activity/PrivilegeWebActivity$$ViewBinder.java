/*
 * Binds PrivilegeWebActivity's web view and status bar view to its fields, and sends clicks on
 * iv_finish to its onViewClicked method through ButterKnife's ViewBinder contract. Each lookup is
 * required, so a missing or mistyped view fails during bind. unbind clears only the two fields and
 * leaves the click listener attached.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.githang.statusbar.StatusBarView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XWebView;

public
class PrivilegeWebActivity$$ViewBinder<T extends PrivilegeWebActivity>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public
    void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        target.webview = (XWebView) finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
        target.rlTop = (StatusBarView) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
        ((View) finder.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public
    void unbind(T target)
    {
        target.webview = null;
        target.rlTop = null;
    }

}
