/*
 * Wires LikeMeActivity's layout to its fields. The constructor looks up each required view in
 * source, stores it on the target, and gives the back image and the info image debounced click
 * listeners that forward to onViewClicked(View). Those two clickable views are also kept here so
 * unbind can detach their listeners. unbind then clears the target's fields and drops the target,
 * and it may run only once per binding.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class LikeMeActivity_ViewBinding<T extends LikeMeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on this view after the matching target field has
   * been nulled.
   */
  private View viewIvBack;

  private View viewImInfo;

  public LikeMeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If iv_back is absent, findRequiredView throws with this description in its message; castView
    // then checks that the view is an ImageView.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's re-enable has
    // run, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLikeMe = finder.findRequiredViewAsType(source, R.id.tv_like_me, "field 'tvLikeMe'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.gv_like_me, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'", ImageView.class);
    viewImInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.placeholderView = finder.findRequiredViewAsType(source, R.id.placeholderView, "field 'placeholderView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.tvLikeMe = null;
    target.recyclerView = null;
    target.imInfo = null;
    target.swipeRefreshLayout = null;
    target.placeholderView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewImInfo.setOnClickListener(null);
    viewImInfo = null;

    this.target = null;
  }
}
