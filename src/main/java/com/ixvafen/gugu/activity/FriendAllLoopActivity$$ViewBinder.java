/*
 * Connects the activity's view fields to the inflated layout through ButterKnife. bind looks up
 * each view by id, casts it into the matching field, and gives the back image a debounced click
 * listener that calls onViewClicked. unbind nulls the same four fields so the activity no longer
 * holds the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class FriendAllLoopActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.FriendAllLoopActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // renaming or removing one of these views breaks binding when the screen opens, not later.
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rcyFriend = finder.castView(finder.findRequiredView(source, R.id.rcy_friend, "field 'rcyFriend'"), R.id.rcy_friend, "field 'rcyFriend'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
  }

  @Override
  public void unbind(T target) {
    target.imgFanhui = null;
    target.rcyFriend = null;
    target.swipeRefreshLayout = null;
    target.root = null;
  }
}
