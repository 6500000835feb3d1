/*
 * Binds the status text field of the certification status screen and routes the back and
 * certification buttons to its shared click handler. Every view must exist in the layout, or the
 * lookup fails with the quoted description.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class Shiming1Activity$$ViewBinder<T extends com.ixvafen.gugu.ui.user.shiming.Shiming1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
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
    // Only the text field is cleared, and the click listeners stay attached to the views.
    target.tvStatus = null;
  }
}
