/*
 * Finds the three views CommentListActivity keeps as fields and attaches debounced click handlers
 * to layout_pinglun, tv_back and layout_seq, which have no activity fields. All three handlers
 * call the same onViewClicked, so the activity tells them apart by view id. unbind clears the
 * fields, removes the listeners and throws if run twice.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binds the views and clicks CommentListActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class CommentListActivity_ViewBinding<T extends CommentListActivity> implements Unbinder {
  protected T target;

  /**
   * Each click view is held here so unbind can detach it; the constructor reuses one local
   * variable for all three lookups.
   */
  private View view_layout_pinglun;
  private View view_tv_back;
  private View view_layout_seq;

  public CommentListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.simpleRatingBar = finder.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // A missing layout_pinglun id makes findRequiredView fail with this description rather than
    // leave a null.
    view = finder.findRequiredView(source, R.id.layout_pinglun, "method 'onViewClicked'");
    view_layout_pinglun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view_tv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_seq, "method 'onViewClicked'");
    view_layout_seq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; the check runs before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simpleRatingBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Clearing the listeners releases the anonymous handlers, each of which holds the activity.
    view_layout_pinglun.setOnClickListener(null);
    view_layout_pinglun = null;
    view_tv_back.setOnClickListener(null);
    view_tv_back = null;
    view_layout_seq.setOnClickListener(null);
    view_layout_seq = null;

    this.target = null;
  }
}
