/*
 * Wires OverTimePop: the time label is looked up by id, and both the send and cancel views route
 * their debounced clicks to the single onViewClicked method, which tells them apart by id. unbind
 * nulls the label and removes both listeners, and a second call throws.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class OverTimePop_ViewBinding<T extends OverTimePop> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View tvSendLikeView;

  private View tvCancelView;

  public OverTimePop_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_send_like, "method 'onViewClicked'");
    tvSendLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;

    tvSendLikeView.setOnClickListener(null);
    tvSendLikeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
