/*
 * Binds tvLook on a SheJiaoFragment and routes its debounced clicks to onViewClicked; unbind
 * detaches the listener and clears the field and target.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SheJiaoFragment_ViewBinding<T extends SheJiaoFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the bound view so unbind can remove its click listener after the target's field is
   * nulled.
   */
  private View view2131299192;

  public SheJiaoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = finder.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    view2131299192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLook = null;

    view2131299192.setOnClickListener(null);
    view2131299192 = null;

    this.target = null;
  }
}
