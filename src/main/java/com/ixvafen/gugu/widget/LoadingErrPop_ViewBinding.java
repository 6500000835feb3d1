/*
 * Fills the text view fields of a LoadingErrPop from its view source. Clicks on tv_send_like and
 * tv_cancel are sent to the target's onViewClicked through ButterKnife's debouncing listener,
 * which ignores rapid repeat clicks. unbind() nulls those fields and detaches the listeners, and
 * it can run only once.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class LoadingErrPop_ViewBinding<T extends com.ixvafen.gugu.widget.LoadingErrPop> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind() can remove their listeners after the target
   * fields have been cleared.
   */
  private View tvSendLikeView;

  private View tvCancelView;

  public LoadingErrPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent from the
    // source. The description string is used in that error message.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_send_like, "field 'tvSendLike' and method 'onViewClicked'");
    target.tvSendLike = finder.castView(view, R.id.tv_send_like, "field 'tvSendLike'", TextView.class);
    tvSendLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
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
    // Guards against a second unbind(). The target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvContent = null;
    target.tvSendLike = null;
    target.tvCancel = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the popup is no
    // longer referenced through its views.
    tvSendLikeView.setOnClickListener(null);
    tvSendLikeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
