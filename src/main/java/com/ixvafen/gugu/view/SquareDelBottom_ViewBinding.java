/*
 * Attaches SquareDelBottom.onViewClicked to the txtShanchu and txtQuxiao views found in source. It
 * keeps both views so unbind can detach the listeners and drop every reference, and unbind works
 * only once.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SquareDelBottom_ViewBinding<T extends SquareDelBottom> implements Unbinder {
  protected T target;

  private View txtShanchu;

  private View txtQuxiao;

  public SquareDelBottom_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.txtShanchu, "method 'onViewClicked'");
    txtShanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtQuxiao, "method 'onViewClicked'");
    txtQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null at the end of the first.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    txtShanchu.setOnClickListener(null);
    txtShanchu = null;
    txtQuxiao.setOnClickListener(null);
    txtQuxiao = null;

    this.target = null;
  }
}
