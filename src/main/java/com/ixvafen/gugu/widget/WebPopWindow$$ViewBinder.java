/*
 * Connects a WebPopWindow to its inflated views through ButterKnife. bind assigns the recyclerView
 * view to colorRecyclerView and routes clicks on iv_white and iv_black to onViewClicked, and
 * unbind clears the field again.
 */
package com.ixvafen.gugu.widget;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class WebPopWindow$$ViewBinder<T extends WebPopWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.colorRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'colorRecyclerView'"), R.id.recyclerView, "field 'colorRecyclerView'");
        View view = finder.findRequiredView(source, R.id.iv_white, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.colorRecyclerView = null;
    }
}
