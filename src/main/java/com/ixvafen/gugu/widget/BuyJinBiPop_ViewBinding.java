/*
 * Routes clicks on the two payment layouts to BuyJinBiPop.onViewClicked, which tells them apart by
 * view id. Each listener debounces, so only one tap is handled at a time. unbind clears both
 * listeners and the target, and calling it a second time throws.
 */
package com.ixvafen.gugu.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class BuyJinBiPop_ViewBinding<T extends BuyJinBiPop> implements Unbinder {
  protected T target;

  private View layoutAlipayView;

  private View layoutWechatpayView;

  public BuyJinBiPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both views are required, so binding fails if either id is missing from the layout.
    view = finder.findRequiredView(source, R.id.layout_alipay, "method 'onViewClicked'");
    layoutAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wechatpay, "method 'onViewClicked'");
    layoutWechatpayView = view;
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
    // A null target means unbind has already run once, so this binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing the listeners lets the popup be released even while the views are still alive.
    layoutAlipayView.setOnClickListener(null);
    layoutAlipayView = null;
    layoutWechatpayView.setOnClickListener(null);
    layoutWechatpayView = null;

    this.target = null;
  }
}
