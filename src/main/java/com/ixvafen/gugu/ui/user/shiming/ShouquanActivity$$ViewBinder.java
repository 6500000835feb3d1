/*
 * Routes the back and certification buttons of the authorization step to its shared click handler.
 * Each view is found by id in the source, and a missing id fails the bind. No fields are assigned,
 * so unbind is empty.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ShouquanActivity$$ViewBinder<T extends com.ixvafen.gugu.ui.user.shiming.ShouquanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
