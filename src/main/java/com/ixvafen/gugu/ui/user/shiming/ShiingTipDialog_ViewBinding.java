/*
 * Connects the dialog's cancel and confirm views to its single onViewClicked handler when
 * constructed, and detaches both in unbind.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ShiingTipDialog_ViewBinding<T extends ShiingTipDialog> implements Unbinder {
  protected T target;

  private View tvCancel;

  private View tvConfirm;

  public ShiingTipDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, and the text names the binding that needed
    // it in that error.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    // Both views share onViewClicked, which must tell them apart by the clicked view's id; the
    // debouncing listener swallows a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;

    this.target = null;
  }
}
