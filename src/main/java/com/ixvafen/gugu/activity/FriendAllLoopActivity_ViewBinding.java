/*
 * Connects FriendAllLoopActivity's views to its fields and sends imgFanhui clicks to
 * onViewClicked(). The constructor finds each view in source and assigns it to the target. unbind
 * undoes the same set of assignments and detaches the click listener. A binding can be released
 * only once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class FriendAllLoopActivity_ViewBinding<T extends FriendAllLoopActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind, which must still reach this view after target.imgFanhui has been nulled.
   */
  private View viewImgFanhui;

  public FriendAllLoopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if imgFanhui is absent from source, so
    // a layout without it cannot bind.
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    viewImgFanhui = view;
    // DebouncingOnClickListener drops clicks that arrive before it resets, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rcyFriend = finder.findRequiredViewAsType(source, R.id.rcy_friend, "field 'rcyFriend'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.rcyFriend = null;
    target.swipeRefreshLayout = null;
    target.root = null;

    // Removing the listener drops the anonymous class's hold on target, so the released view no
    // longer keeps the activity reachable.
    viewImgFanhui.setOnClickListener(null);
    viewImgFanhui = null;

    this.target = null;
  }
}
