/*
 * Wires a PopTipView to its inflated layout. The constructor finds the title and content TextViews
 * in source and stores them in the target's fields, then attaches debouncing click listeners to
 * the cancel and confirm buttons, which both forward to onViewClicked. unbind clears the two
 * fields and the target reference, and a second unbind throws IllegalStateException.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

public class PopTipView_ViewBinding<T extends PopTipView> implements Unbinder {
  protected T target;

  public PopTipView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Both buttons share onViewClicked, which tells them apart by the clicked view's id.
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the fields are cleared; the click listeners set in the constructor stay on their
        // views.
        target.tvTitle = null;
        target.tvContent = null;

    this.target = null;
  }
}
