/*
 * Connects a CommentLisPop to its layout. The constructor fills the name, flag, area, work and
 * head view fields, and routes clicks on the head, close and chat views to onViewClicked through
 * debouncing listeners. The three clicked views are kept so unbind can remove their listeners.
 * unbind nulls the fields and the target, and throws if called a second time.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CommentLisPop_ViewBinding<T extends CommentLisPop> implements Unbinder {
  protected T target;

  private View ivHeadView;

  private View ivCloseView;

  private View tvChatNowView;

  public CommentLisPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFlag = finder.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", ImageView.class);
    target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvWork = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    View view;
    // iv_head is both a field and a click target. It is looked up once as a plain View, cast into
    // ivHead, and also kept for unbind.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chat_now, "method 'onViewClicked'");
    tvChatNowView = view;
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
    // A null target means the bindings were already cleared, so a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvFlag = null;
    target.tvArea = null;
    target.tvWork = null;
    target.ivHead = null;

    // Each listener is detached before its view reference is dropped, so no click reaches the
    // popup after unbind.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvChatNowView.setOnClickListener(null);
    tvChatNowView = null;

    this.target = null;
  }
}
