/*
 * Binds CeshiActivity's single button by resource id into its btn field and routes its debounced
 * clicks to the no-argument onViewClicked(). unbind() clears the field and the listener, and may
 * run once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds CeshiActivity's views and routes its clicks to onViewClicked; unbind() reverses it.
 */
public class CeshiActivity_ViewBinding<T extends CeshiActivity> implements Unbinder {
  protected T target;

  private View viewBtn;

  public CeshiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, which works because this button is the only click source the
        // binding wires.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn = null;

    viewBtn.setOnClickListener(null);
    viewBtn = null;

    this.target = null;
  }
}
