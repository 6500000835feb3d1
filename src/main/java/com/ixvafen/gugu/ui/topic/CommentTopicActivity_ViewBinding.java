/*
 * Binds CommentTopicActivity's title, list, refresh layout and header image to its fields, and
 * routes clicks on iv_back and layout_pinglun to onViewClicked. Neither clicked view is stored on
 * the activity, so this object keeps both to detach their listeners in unbind. unbind then clears
 * the fields and target.
 */
package com.ixvafen.gugu.ui.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CommentTopicActivity_ViewBinding<T extends CommentTopicActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View layoutPinglunView;

  public CommentTopicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // Both listeners share onViewClicked; the activity receives the clicked view as v and must
    // branch on it.
    View view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_pinglun, "method 'onViewClicked'");
    layoutPinglunView = view;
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
    // Throws on a second unbind, since target is set to null only after all fields and listeners
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivHeader = null;

    // Removing the listeners releases the target reference that each debouncing listener captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutPinglunView.setOnClickListener(null);
    layoutPinglunView = null;

    this.target = null;
  }
}
