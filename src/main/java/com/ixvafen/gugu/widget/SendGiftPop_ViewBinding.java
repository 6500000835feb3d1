/*
 * Fills SendGiftPop's title, balance, send button and recharge link fields by id and sends clicks
 * on the last two to onViewClicked. The pager is not bound here, because SendGiftPop finds it
 * itself. unbind clears the four fields and both click listeners, and it throws if run twice.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SendGiftPop_ViewBinding<T extends SendGiftPop> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the send button's listener.
   */
  private View view2131299279;

  /**
   * Kept so that unbind can remove the recharge link's listener.
   */
  private View view2131297735;

  public SendGiftPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131299279 = view;
    // Taps that arrive before the debouncing listener re-enables itself on the next main-thread
    // pass are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    view2131297735 = view;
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
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGittTitle = null;
    target.tvGugubi = null;
    target.tvSend = null;
    target.llChongzhi = null;

    view2131299279.setOnClickListener(null);
    view2131299279 = null;
    view2131297735.setOnClickListener(null);
    view2131297735 = null;

    this.target = null;
  }
}
