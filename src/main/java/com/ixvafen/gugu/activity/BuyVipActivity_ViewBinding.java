/*
 * Looks up the activity's views by id in the source, assigns them to the activity's
 * package-visible fields, and routes clicks on six views to the activity's single onViewClicked
 * handler. Every lookup is required, so a missing id in the layout fails at bind time with the
 * message naming the field or method. The clickable views are also kept in private fields so that
 * unbind can remove their listeners. Unbind clears every field and listener and then drops the
 * target, so a second call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.NoSwipeViewPager;
import com.ixvafen.gugu.widget.PoolBallView;

import me.relex.circleindicator.CircleIndicator;

public class BuyVipActivity_ViewBinding<T extends BuyVipActivity> implements Unbinder {
  /**
   * Held until unbind. A null value marks this binding as already cleared.
   */
  protected T target;

  /**
   * References to the clicked views are kept only so unbind can detach their listeners.
   */
  private View imgFanhuiView;

  private View ivWenhaoView;

  private View reBuyView;

  private View checkBoxView;

  private View reAllView;

  private View llXieyiView;

  public BuyVipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'img_fanhui' and method 'onViewClicked'");
    target.img_fanhui = finder.castView(view, R.id.img_fanhui, "field 'img_fanhui'", ImageView.class);
    imgFanhuiView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wenhao, "field 'iv_wenhao' and method 'onViewClicked'");
    target.iv_wenhao = finder.castView(view, R.id.iv_wenhao, "field 'iv_wenhao'", ImageView.class);
    ivWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });

    // Views with no click handling are found and cast to their field type in one call.
    target.shuffling = finder.findRequiredViewAsType(source, R.id.shuffling, "field 'shuffling'", NoSwipeViewPager.class);
    target.indicator_v = finder.findRequiredViewAsType(source, R.id.indicator_v, "field 'indicator_v'", CircleIndicator.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

    target.re_buy_google = finder.findRequiredViewAsType(source, R.id.re_buy_google, "field 're_buy_google'", RelativeLayout.class);

    view = finder.findRequiredView(source, R.id.re_buy, "field 're_buy' and method 'onViewClicked'");
    target.re_buy = finder.castView(view, R.id.re_buy, "field 're_buy'", RelativeLayout.class);
    reBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    target.txtBuy = finder.findRequiredViewAsType(source, R.id.txt_buy, "field 'txtBuy'", TextView.class);
    target.txt_youxiaoqi1 = finder.findRequiredViewAsType(source, R.id.txt_youxiaoqi1, "field 'txt_youxiaoqi1'", TextView.class);
    target.txt_youxiaoqi2 = finder.findRequiredViewAsType(source, R.id.txt_youxiaoqi2, "field 'txt_youxiaoqi2'", TextView.class);
    target.txt_youxiaoqi3 = finder.findRequiredViewAsType(source, R.id.txt_youxiaoqi3, "field 'txt_youxiaoqi3'", TextView.class);
    view = finder.findRequiredView(source, R.id.check_box, "field 'check_box' and method 'onViewClicked'");
    target.check_box = finder.castView(view, R.id.check_box, "field 'check_box'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    target.pool_bal_3 = finder.findRequiredViewAsType(source, R.id.pool_bal_3, "field 'pool_bal_3'", PoolBallView.class);

    // re_all and ll_xieyi have no field in the activity. They are looked up only to attach the
    // click handler.
    view = finder.findRequiredView(source, R.id.re_all, "method 'onViewClicked'");
    reAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View v) {
            target.onViewClicked(v);
          }
          });
    view = finder.findRequiredView(source, R.id.ll_xieyi, "method 'onViewClicked'");
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View v) {
            target.onViewClicked(v);
          }
          });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_fanhui = null;
    target.iv_wenhao = null;
    target.shuffling = null;
    target.indicator_v = null;
    target.recyclerview = null;
    target.re_buy_google = null;
    target.re_buy = null;
    target.txtBuy = null;
    target.txt_youxiaoqi1 = null;
    target.txt_youxiaoqi2 = null;
    target.txt_youxiaoqi3 = null;
    target.check_box = null;
    target.pool_bal_3 = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // listener.
    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;
    ivWenhaoView.setOnClickListener(null);
    ivWenhaoView = null;
    reBuyView.setOnClickListener(null);
    reBuyView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    reAllView.setOnClickListener(null);
    reAllView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
