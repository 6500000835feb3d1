/*
 * Binds PrivilegeActivity's views and its iv_back and iv_col click handling, and releases them in
 * unbind. Six views are looked up in source and assigned to target fields. iv_back and iv_col are
 * looked up only to attach listeners that forward to target.onViewClicked. Those two views are
 * kept here rather than on target, so unbind can clear their listeners.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.githang.statusbar.StatusBarView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.BubbleProgressView;

public class PrivilegeActivity_ViewBinding<T extends PrivilegeActivity> implements Unbinder {
    protected T target;

    private View viewIvBack;

    private View viewIvCol;

    public PrivilegeActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing or has another type, such as a
        // progress view that is not a BubbleProgressView.
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", BubbleProgressView.class);
        target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", StatusBarView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvUse = finder.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.tvVerb = finder.findRequiredViewAsType(source, R.id.tv_verb, "field 'tvVerb'", TextView.class);
        View view;
        // No target field holds this view, so viewIvBack is its only reference for unbind.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'");
        viewIvCol = view;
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
        // target is nulled last, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.progress = null;
        target.rlTop = null;
        target.recyclerView = null;
        target.tvTotal = null;
        target.tvUse = null;
        target.tvVerb = null;

        // The listeners are removed so these views no longer forward clicks to a released
        // activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvCol.setOnClickListener(null);
        viewIvCol = null;

        this.target = null;
    }
}
