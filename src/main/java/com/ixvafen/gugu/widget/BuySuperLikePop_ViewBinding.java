/*
 * Wires the buy-super-like popup's views: one text view is stored on the popup, and three
 * clickable views get a shared click handler. unbind undoes all of it. The constructor needs the
 * popup's layout already inflated, because every lookup is required and fails if its view is
 * absent. unbind may run only once.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class BuySuperLikePop_ViewBinding<T extends BuySuperLikePop> implements Unbinder {
  protected T target;

  /**
   * Click targets are kept only so unbind can detach their listeners. All three forward to the
   * same target.onViewClicked, which tells them apart by the view passed in.
   */
  private View view2131299078;

  private View view2131297813;

  private View view2131299080;

  public BuySuperLikePop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view2131299078 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on buy reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    view2131297813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131299080 = view;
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
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGugubi = null;

    view2131299078.setOnClickListener(null);
    view2131299078 = null;
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
    view2131299080.setOnClickListener(null);
    view2131299080 = null;

    this.target = null;
  }
}
