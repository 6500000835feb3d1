/*
 * Connects RedBagWalletRechargeActivity's view fields and its onViewClicked handler to the views
 * of its layout. The constructor looks up each id in source through the Finder and stores the cast
 * view in the activity's field. For each of the ten clickable ids it also installs a listener that
 * forwards to onViewClicked. unbind reverses this by nulling the activity's fields and removing
 * the listeners, and it can run only once per instance.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * The type parameter lets the same binding serve subclasses of the activity.
 */
public class RedBagWalletRechargeActivity_ViewBinding<T extends RedBagWalletRechargeActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners after the activity's
   * own fields have been nulled.
   */
  private View chahaoClick;
  private View weixinClick;
  private View zhifubaoClick;
  private View txt1Click;
  private View txt10Click;
  private View txt30Click;
  private View txt50Click;
  private View txt100Click;
  private View txt200Click;
  private View lijifukuanClick;

  /**
   * Lookups run in this order, so a missing required id stops construction at that id and leaves
   * the later fields unset.
   */
  public RedBagWalletRechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView puts the description string in its error when the id is missing from the
    // layout, and castView checks the type before the view is stored in imgChahao.
    view = finder.findRequiredView(source, R.id.img_chahao, "field 'imgChahao' and method 'onViewClicked'");
    target.imgChahao = finder.castView(view, R.id.img_chahao, "field 'imgChahao'", ImageView.class);
    chahaoClick = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call and aren't kept here,
    // because there is no listener to remove later.
    target.etJine = finder.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", EditText.class);
    target.imgWeixin = finder.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = finder.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    weixinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgZhifubao = finder.findRequiredViewAsType(source, R.id.img_zhifubao, "field 'imgZhifubao'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = finder.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    zhifubaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_1, "field 'txt1' and method 'onViewClicked'");
    target.txt1 = finder.castView(view, R.id.txt_1, "field 'txt1'", TextView.class);
    txt1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_10, "field 'txt10' and method 'onViewClicked'");
    target.txt10 = finder.castView(view, R.id.txt_10, "field 'txt10'", TextView.class);
    txt10Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_30, "field 'txt30' and method 'onViewClicked'");
    target.txt30 = finder.castView(view, R.id.txt_30, "field 'txt30'", TextView.class);
    txt30Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_50, "field 'txt50' and method 'onViewClicked'");
    target.txt50 = finder.castView(view, R.id.txt_50, "field 'txt50'", TextView.class);
    txt50Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_100, "field 'txt100' and method 'onViewClicked'");
    target.txt100 = finder.castView(view, R.id.txt_100, "field 'txt100'", TextView.class);
    txt100Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_200, "field 'txt200' and method 'onViewClicked'");
    target.txt200 = finder.castView(view, R.id.txt_200, "field 'txt200'", TextView.class);
    txt200Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_lijifukuan, "field 'txtLijifukuan' and method 'onViewClicked'");
    target.txtLijifukuan = finder.castView(view, R.id.txt_lijifukuan, "field 'txtLijifukuan'", TextView.class);
    lijifukuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches the click listeners; it must be called at most
   * once.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the activity's references to the layout's views.
    target.imgChahao = null;
    target.etJine = null;
    target.imgWeixin = null;
    target.llWeixin = null;
    target.imgZhifubao = null;
    target.llZhifubao = null;
    target.txt1 = null;
    target.txt10 = null;
    target.txt30 = null;
    target.txt50 = null;
    target.txt100 = null;
    target.txt200 = null;
    target.txtLijifukuan = null;

    // Each listener is removed before its reference is dropped, so later clicks on these views no
    // longer reach onViewClicked.
    chahaoClick.setOnClickListener(null);
    chahaoClick = null;
    weixinClick.setOnClickListener(null);
    weixinClick = null;
    zhifubaoClick.setOnClickListener(null);
    zhifubaoClick = null;
    txt1Click.setOnClickListener(null);
    txt1Click = null;
    txt10Click.setOnClickListener(null);
    txt10Click = null;
    txt30Click.setOnClickListener(null);
    txt30Click = null;
    txt50Click.setOnClickListener(null);
    txt50Click = null;
    txt100Click.setOnClickListener(null);
    txt100Click = null;
    txt200Click.setOnClickListener(null);
    txt200Click = null;
    lijifukuanClick.setOnClickListener(null);
    lijifukuanClick = null;

    // Done last so that the null check at the start rejects any further unbind.
    this.target = null;
  }
}
