/*
 * Routes taps on the txtShanchu and txtQuxiao views found in source to
 * SquareStoryDelBottom.onViewClicked through debouncing listeners. It holds the views so unbind
 * can detach the listeners and release the target, and unbind may run only once.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SquareStoryDelBottom_ViewBinding<T extends SquareStoryDelBottom> implements Unbinder {
  protected T target;

  private View txtShanchu;

  private View txtQuxiao;

  public SquareStoryDelBottom_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If source lacks either id, findRequiredView throws using the description string, so binding
    // fails instead of leaving a view unwired.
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
    // target doubles as the bound flag: null means unbind already ran.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    txtShanchu.setOnClickListener(null);
    txtShanchu = null;
    txtQuxiao.setOnClickListener(null);
    txtQuxiao = null;

    this.target = null;
  }
}
