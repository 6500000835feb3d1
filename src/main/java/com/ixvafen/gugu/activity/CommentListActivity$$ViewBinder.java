/*
 * Connects a CommentListActivity to its inflated views. bind looks up each view by id through the
 * finder and casts the rating bar, list and refresh layout into the target's fields. It also
 * routes clicks on the back button, sort selector and comment entry to the target's single
 * onViewClicked handler. unbind clears only the three view fields; the click listeners attached in
 * bind stay on the views.
 */
package com.ixvafen.gugu.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.willy.ratingbar.ScaleRatingBar;
import com.ixvafen.gugu.R;

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, so the layout
        // must contain every id bound here.
        view = finder.findRequiredView(source, R.id.simpleRatingBar, "field 'simpleRatingBar'");
        target.simpleRatingBar = (ScaleRatingBar) finder.castView(view, R.id.simpleRatingBar, "field 'simpleRatingBar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        // The debouncing listener ignores a second click posted before the first is handled, so a
        // double tap opens only one screen or popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_seq, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_pinglun, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the views; calling bind again
        // reattaches them.
        target.simpleRatingBar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
