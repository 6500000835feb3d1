/*
 * Finds VideoActivity's video player by id and hooks clicks on the back view to the activity's
 * onClick(View); the back view has no field of its own. unbind clears the player field and
 * detaches the listener, and throws on a repeat call.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.jzvd.JZVideoPlayerStandard;

import com.ixvafen.gugu.R;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public VideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mJZVideoPlayerStandard = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'mJZVideoPlayerStandard'", JZVideoPlayerStandard.class);
    // Looked up only for its click, so the message names just the method. The view is kept solely
    // in ivBackView for unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJZVideoPlayerStandard = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    this.target = null;
  }
}
