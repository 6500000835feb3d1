/*
 * Wires the views of the red-bag wallet activity layout into the activity's fields and sends
 * clicks on ten of them to its onViewClicked(View) method. The constructor looks up each view by
 * id in source and casts it where the field needs a type. It keeps the ten clickable views in
 * private fields so unbind can later detach their listeners. unbind then nulls the activity's view
 * fields, clears those listeners and drops target, so it must follow the constructor exactly once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.PoolBallView;

/**
 * Binding object returned for a RedBagWalletActivity; it holds the activity until unbind and is
 * the only place the clickable views are remembered.
 */
public class RedBagWalletActivity_ViewBinding<T extends RedBagWalletActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it was already
   * called.
   */
  protected T target;

  /**
   * Each private View field keeps a clickable view only so unbind can remove its listener; none of
   * them is handed to the activity.
   */
  private View imgFanhuiView;

  private View txtChakanmingxiView;

  private View txtChongzhiView;

  private View txtTixianView;

  private View txtFahongbaoView;

  private View txtWolingdehongbaoView;

  private View txtWofadehongbaoView;

  private View tvSendView;

  private View tvGiftLookView;

  private View viewBgView;

  /**
   * Runs once per bind; every lookup is a required one, so a layout lacking any of these ids fails
   * here with the quoted field or method description instead of leaving a null field.
   */
  public RedBagWalletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first and then cast for the activity field, so the same
    // View reference can also be stored and given a listener.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    imgFanhuiView = view;
    // Every listener here debounces repeat clicks and forwards the clicked view itself, so
    // onViewClicked must tell the ten sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept by the
    // binding.
    target.txtMoneyLingqian = finder.findRequiredViewAsType(source, R.id.txt_money_lingqian, "field 'txtMoneyLingqian'", TextView.class);
    view = finder.findRequiredView(source, R.id.txt_chakanmingxi, "field 'txtChakanmingxi' and method 'onViewClicked'");
    target.txtChakanmingxi = finder.castView(view, R.id.txt_chakanmingxi, "field 'txtChakanmingxi'", TextView.class);
    txtChakanmingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_chongzhi, "field 'txtChongzhi' and method 'onViewClicked'");
    target.txtChongzhi = finder.castView(view, R.id.txt_chongzhi, "field 'txtChongzhi'", TextView.class);
    txtChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_tixian, "field 'txtTixian' and method 'onViewClicked'");
    target.txtTixian = finder.castView(view, R.id.txt_tixian, "field 'txtTixian'", TextView.class);
    txtTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_fahongbao = finder.findRequiredViewAsType(source, R.id.img_fahongbao, "field 'img_fahongbao'", ImageView.class);
    view = finder.findRequiredView(source, R.id.txt_fahongbao, "field 'txtFahongbao' and method 'onViewClicked'");
    target.txtFahongbao = finder.castView(view, R.id.txt_fahongbao, "field 'txtFahongbao'", TextView.class);
    txtFahongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_wolingdehongbao, "field 'txtWolingdehongbao' and method 'onViewClicked'");
    target.txtWolingdehongbao = finder.castView(view, R.id.txt_wolingdehongbao, "field 'txtWolingdehongbao'", TextView.class);
    txtWolingdehongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewLeft and viewRight are bound as plain View, so any View subclass at these ids is
    // accepted.
    target.viewLeft = finder.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    view = finder.findRequiredView(source, R.id.txt_wofadehongbao, "field 'txtWofadehongbao' and method 'onViewClicked'");
    target.txtWofadehongbao = finder.castView(view, R.id.txt_wofadehongbao, "field 'txtWofadehongbao'", TextView.class);
    txtWofadehongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewRight = finder.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.tv_jinbi = finder.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tv_jinbi'", TextView.class);
    target.tv_gift_money = finder.findRequiredViewAsType(source, R.id.tv_gift_money, "field 'tv_gift_money'", TextView.class);
    // The three PoolBallView fields need the layout's views at these ids to be of that class, or
    // the cast fails during binding.
    target.pool_bal_center_lingqian = finder.findRequiredViewAsType(source, R.id.pool_bal_center_lingqian, "field 'pool_bal_center_lingqian'", PoolBallView.class);
    target.pool_bal_center_fahongbao = finder.findRequiredViewAsType(source, R.id.pool_bal_center_fahongbao, "field 'pool_bal_center_fahongbao'", PoolBallView.class);
    target.pool_bal_center_list = finder.findRequiredViewAsType(source, R.id.pool_bal_center_list, "field 'pool_bal_center_list'", PoolBallView.class);
    target.flLiwu = finder.findRequiredViewAsType(source, R.id.fl_liwu, "field 'flLiwu'", FrameLayout.class);
    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGift = finder.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    // tv_gift_look and view_bg have no activity field; the binding holds the only reference to
    // them, which it uses to clear their listeners later.
    view = finder.findRequiredView(source, R.id.tv_gift_look, "method 'onViewClicked'");
    tvGiftLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_bg, "method 'onViewClicked'");
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Order matters: the activity fields are nulled first, then the stored views lose their
   * listeners, and target is cleared last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgFanhui = null;
    target.txtMoneyLingqian = null;
    target.txtChakanmingxi = null;
    target.txtChongzhi = null;
    target.txtTixian = null;
    target.img_fahongbao = null;
    target.txtFahongbao = null;
    target.txtWolingdehongbao = null;
    target.viewLeft = null;
    target.txtWofadehongbao = null;
    target.viewRight = null;
    target.tv_jinbi = null;
    target.tv_gift_money = null;
    target.pool_bal_center_lingqian = null;
    target.pool_bal_center_fahongbao = null;
    target.pool_bal_center_list = null;
    target.flLiwu = null;
    target.tvGittTitle = null;
    target.tvGugubi = null;
    target.viewpager = null;
    target.tvSend = null;
    target.llGift = null;

    // Removing each listener drops the anonymous class that captured target, so these views no
    // longer reach the activity through it.
    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;
    txtChakanmingxiView.setOnClickListener(null);
    txtChakanmingxiView = null;
    txtChongzhiView.setOnClickListener(null);
    txtChongzhiView = null;
    txtTixianView.setOnClickListener(null);
    txtTixianView = null;
    txtFahongbaoView.setOnClickListener(null);
    txtFahongbaoView = null;
    txtWolingdehongbaoView.setOnClickListener(null);
    txtWolingdehongbaoView = null;
    txtWofadehongbaoView.setOnClickListener(null);
    txtWofadehongbaoView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvGiftLookView.setOnClickListener(null);
    tvGiftLookView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;

    this.target = null;
  }
}
