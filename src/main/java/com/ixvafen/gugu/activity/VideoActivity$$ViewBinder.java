/*
 * Binds VideoActivity's player field and routes iv_back clicks, debounced, to its onClick. The
 * back button is looked up only to attach the listener, so it has no field and unbind clears only
 * the player.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class VideoActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.VideoActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.mJZVideoPlayerStandard = finder.castView(finder.findRequiredView(source, R.id.videoplayer, "field 'mJZVideoPlayerStandard'"), R.id.videoplayer, "field 'mJZVideoPlayerStandard'");
    // The description names only the method because no field holds this view.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mJZVideoPlayerStandard = null;
  }
}
