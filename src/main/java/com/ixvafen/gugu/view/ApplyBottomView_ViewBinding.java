/*
 * Wires an ApplyBottomView to its layout. The constructor finds the two payment rows, stores them
 * in the target's fields and routes their clicks to onViewClicked; unbind reverses all of this
 * once.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ApplyBottomView_ViewBinding<T extends ApplyBottomView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View alipayClickView;

  private View wechatPayClickView;

  public ApplyBottomView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View alipay;
    // findRequiredView fails with this description if the layout lacks the id, so both rows must
    // exist in the source view.
    alipay = finder.findRequiredView(source, R.id.layout_alipay, "field 'layoutAlipay' and method 'onViewClicked'");
    target.layoutAlipay = finder.castView(alipay, R.id.layout_alipay, "field 'layoutAlipay'", LinearLayout.class);
    alipayClickView = alipay;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onViewClicked.
    alipay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View wechatPay;
    wechatPay = finder.findRequiredView(source, R.id.layout_wechatpay, "field 'layoutWechatpay' and method 'onViewClicked'");
    target.layoutWechatpay = finder.castView(wechatPay, R.id.layout_wechatpay, "field 'layoutWechatpay'", LinearLayout.class);
    wechatPayClickView = wechatPay;
    wechatPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutAlipay = null;
    target.layoutWechatpay = null;

    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wechatPayClickView.setOnClickListener(null);
    wechatPayClickView = null;

    this.target = null;
  }
}
