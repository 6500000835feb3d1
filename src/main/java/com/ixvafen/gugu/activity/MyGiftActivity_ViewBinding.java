/*
 * Fills MyGiftActivity's view fields from the layout and routes clicks on tv_send, ll_chongzhi and
 * view_bg to its onViewClicked; unbind reverses every assignment.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MyGiftActivity_ViewBinding<T extends MyGiftActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View tvSendClickView;

  private View llChongzhiClickView;

  private View viewBgClickView;

  public MyGiftActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has another type, so the layout must
    // contain every bound id.
    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    target.viewpagers = finder.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", ViewPager.class);
    View view;
    // tv_send is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    llChongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGift = finder.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    // view_bg has no field, only a click handler, so only its view is stored.
    view = finder.findRequiredView(source, R.id.view_bg, "method 'onViewClicked'");
    viewBgClickView = view;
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
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGittTitle = null;
    target.tvGugubi = null;
    target.viewpagers = null;
    target.tvSend = null;
    target.llChongzhi = null;
    target.llGift = null;

    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    llChongzhiClickView.setOnClickListener(null);
    llChongzhiClickView = null;
    viewBgClickView.setOnClickListener(null);
    viewBgClickView = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
