package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Binds the button of CeshiActivity.
 */
public class CeshiActivity$$ViewBinder<T extends CeshiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // onViewClicked takes no View here, so the call passes no argument. Adding a View parameter
    // means changing this call too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only one handled click goes through at a time, because of the debouncing listener.
        target.onViewClicked();
      }
    });
  }

  /**
   * This clears the field only. The listener remains on the view.
   */
  @Override
  public void unbind(T target) {
    target.btn = null;
  }
}
