/*
 * Binds ModeFragment's tip text, date button and title image from the inflated layout. It routes
 * debounced clicks on the date button to onViewClicked with the clicked view, and unbind clears
 * the three fields.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class ModeFragment$$ViewBinder<T extends com.ixvafen.gugu.fragment.ModeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tip, "");
    target.tvTip = finder.castView(view, R.id.tv_tip, "");
    view = finder.findRequiredView(source, R.id.bt_date, "field 'btDate' and method 'onViewClicked'");
    target.btDate = finder.castView(view, R.id.bt_date, "field 'btDate'");
    // The listener sits on the button itself, so onViewClicked receives the button, whose id its
    // switch checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTip = null;
    target.btDate = null;
    target.ivTitle = null;
  }
}
