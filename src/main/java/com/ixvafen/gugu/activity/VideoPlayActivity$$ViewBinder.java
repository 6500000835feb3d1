/*
 * Binds VideoPlayActivity's back image and routes its clicks, debounced, to the no-argument
 * onViewClicked; unbind nulls that single field. The recycler view is not bound here, because
 * initView looks it up itself.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class VideoPlayActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.VideoPlayActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imgFanhui = null;
  }
}
