package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.willy.ratingbar.ScaleRatingBar;
import com.ixvafen.gugu.R;

/**
 * Keeps each clickable view so that unbind can remove the listener it set.
 */
public class CommentListActivity_ViewBinding<T extends CommentListActivity> implements Unbinder {
  protected T target;

  private View layoutPinglunClickView;

  private View tvBackClickView;

  private View layoutSeqClickView;

  public CommentListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.simpleRatingBar = finder.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtWupingjia = finder.findRequiredViewAsType(source, R.id.txtWupingjia, "field 'txtWupingjia'", TextView.class);
    View view;
    // layout_pinglun is both a field and a click target, so it is found once and then cast.
    view = finder.findRequiredView(source, R.id.layout_pinglun, "field 'layout_pinglun' and method 'onViewClicked'");
    target.layout_pinglun = finder.castView(view, R.id.layout_pinglun, "field 'layout_pinglun'", LinearLayout.class);
    layoutPinglunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1;
    // tv_back and layout_seq are only click targets and get no field on the activity.
    view1 = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2;
    view2 = finder.findRequiredView(source, R.id.layout_seq, "method 'onViewClicked'");
    layoutSeqClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simpleRatingBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtWupingjia = null;
    target.layout_pinglun = null;

    // The listeners capture target, so they are removed before the references are nulled.
    layoutPinglunClickView.setOnClickListener(null);
    layoutPinglunClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    layoutSeqClickView.setOnClickListener(null);
    layoutSeqClickView = null;

    this.target = null;
  }
}
