/*
 * Looks up the required txtShanchu and txtQuxiao views and sends debounced clicks on either to the
 * target's onViewClicked. unbind detaches both listeners and drops every reference, and may run
 * only once.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class BbsDelBottom_ViewBinding<T extends BbsDelBottom> implements Unbinder {
  protected T target;

  private View view2131299434;

  private View view2131299430;

  public BbsDelBottom_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source, and the text names this binding in that error.
    view = finder.findRequiredView(source, R.id.txtShanchu, "method 'onViewClicked'");
    view2131299434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtQuxiao, "method 'onViewClicked'");
    view2131299430 = view;
    // Both listeners call the same method, so onViewClicked must tell the views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view2131299434.setOnClickListener(null);
    view2131299434 = null;
    view2131299430.setOnClickListener(null);
    view2131299430 = null;

    this.target = null;
  }
}
