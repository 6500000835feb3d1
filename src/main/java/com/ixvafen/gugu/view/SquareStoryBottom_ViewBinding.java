/*
 * Connects SquareStoryBottom.onViewClicked to the iv_close, ll_yincang and ll_jubao views found in
 * source, each through a debouncing listener. It keeps the three views so unbind can remove the
 * listeners and release the target.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SquareStoryBottom_ViewBinding<T extends SquareStoryBottom> implements Unbinder {
  protected T target;

  private View ivClose;

  private View llYincang;

  private View llJubao;

  public SquareStoryBottom_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing, so a layout lacking any
    // of the three views fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yincang, "method 'onViewClicked'");
    llYincang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jubao, "method 'onViewClicked'");
    llJubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since the first call ends by clearing target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners are removed before the view references are dropped, so the views no longer
    // call back into the released target.
    ivClose.setOnClickListener(null);
    ivClose = null;
    llYincang.setOnClickListener(null);
    llYincang = null;
    llJubao.setOnClickListener(null);
    llJubao = null;

    this.target = null;
  }
}
