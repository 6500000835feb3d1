/*
 * Wires PrivilegeActivity's layout views into its fields and routes clicks from two views to its
 * onViewClicked method, using ButterKnife's ViewBinder contract. bind looks up each view by id in
 * the given source, casts it to the field's type and stores it on the target. unbind clears those
 * six fields again. Binding has to run after the layout is in place, since every lookup here is
 * required.
 */
package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.githang.statusbar.StatusBarView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.BubbleProgressView;

public
class PrivilegeActivity$$ViewBinder<T extends PrivilegeActivity>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public
    void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView throws an exception naming the field when the id is not in the layout.
        // castView fails the same way if the view is not of the declared type. A layout change
        // therefore shows up here during binding rather than as a later null field.
        target.progress = (BubbleProgressView) finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.rlTop = (StatusBarView) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
        target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.tvTotal = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
        target.tvUse = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_use, "field 'tvUse'"), R.id.tv_use, "field 'tvUse'");
        target.tvVerb = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_verb, "field 'tvVerb'"), R.id.tv_verb, "field 'tvVerb'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public
            void doClick(View view)
            {
                // The back view and the iv_col view share one handler, and the target tells them
                // apart by view id. The debouncing listener drops a second click that arrives
                // before the first one has been handled.
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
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
        // Only the view fields are cleared; the click listeners set in bind stay on their views.
        target.progress = null;
        target.rlTop = null;
        target.recyclerView = null;
        target.tvTotal = null;
        target.tvUse = null;
        target.tvVerb = null;
    }

}
