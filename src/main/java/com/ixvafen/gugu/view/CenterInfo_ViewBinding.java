/*
 * Binds the required tv_lable and tv_affirm views to the target's TextView fields and sends
 * debounced clicks on both to onViewClicked. unbind clears those fields, removes both listeners
 * and nulls the target, so a repeat call fails.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CenterInfo_ViewBinding<T extends CenterInfo> implements Unbinder {
  protected T target;

  private View view2131299173;

  private View view2131299063;

  public CenterInfo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_lable, "field 'tvLable' and method 'onViewClicked'");
    // Fails if the view under this id is not a TextView.
    target.tvLable = finder.castView(view, R.id.tv_lable, "field 'tvLable'", TextView.class);
    view2131299173 = view;
    // The debouncing listener drops clicks that arrive before the previous click's posted reset,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = finder.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131299063 = view;
    // Shares onViewClicked with tv_lable, so the handler must branch on the clicked view's id.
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

    // Nulling the fields stops the target from keeping the views after unbinding.
    target.tvLable = null;
    target.tvAffirm = null;

    view2131299173.setOnClickListener(null);
    view2131299173 = null;
    view2131299063.setOnClickListener(null);
    view2131299063 = null;

    this.target = null;
  }
}
