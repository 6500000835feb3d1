/*
 * Routes the back and certification buttons of the submission-finished screen to its shared click
 * handler, looking each one up by id in the source. No fields are bound, so unbind has nothing to
 * release.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ShimingCompletActivity$$ViewBinder<T extends com.ixvafen.gugu.ui.user.shiming.ShimingCompletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails if the layout lacks this id, and the error names the handler.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.gf_renzheng, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
