/*
 * Binds the four view fields and two click handlers of CommentTopicActivity from a layout source,
 * and clears the fields again on unbind. bind looks up each id through the Finder as a required
 * view, casts it into the matching target field, and wraps each of the two click targets in a
 * DebouncingOnClickListener that forwards to onViewClicked.
 */
package com.ixvafen.gugu.ui.topic;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class CommentTopicActivity$$ViewBinder<T extends com.ixvafen.gugu.ui.topic.CommentTopicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
        // The back button and the comment entry share one handler, and onViewClicked tells them
        // apart by view id.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_pinglun, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the four fields are nulled here; the click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.ivHeader = null;
    }
}
