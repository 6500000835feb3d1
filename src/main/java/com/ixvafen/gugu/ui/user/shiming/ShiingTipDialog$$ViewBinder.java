/*
 * Wires the dialog's cancel and confirm views to its one click handler, which tells them apart by
 * view id. Each view is looked up by id in the given source, and a missing id makes the lookup
 * fail with the quoted description in the error.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ShiingTipDialog$$ViewBinder<T extends com.ixvafen.gugu.ui.user.shiming.ShiingTipDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nothing to clear, since bind assigns no fields on the dialog.
   */
  @Override
  public void unbind(T target) {
  }
}
