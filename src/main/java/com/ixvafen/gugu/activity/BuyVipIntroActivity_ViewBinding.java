/*
 * Looks up each view of the VIP intro screen by its R.id under the given source through a
 * ButterKnife Finder, casts it and stores it in the matching field of the target activity, all
 * inside the constructor. Four views (imgFanhui, imgJiesuoVip, reIntro8 and txtBuy) also get a
 * debouncing click listener that forwards to the activity's one onViewClicked(View), so that
 * method has to tell them apart by the view it receives. unbind() later nulls every field it set,
 * detaches the four listeners through private copies of those views, then clears target so that a
 * second call fails.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.SwitchButton;
import com.ixvafen.gugu.widget.PoolBallView;

public class BuyVipIntroActivity_ViewBinding<T extends BuyVipIntroActivity> implements Unbinder {
  /**
   * The activity being bound; it stays referenced until unbind() sets it to null, and that null is
   * what makes a repeat unbind() throw.
   */
  protected T target;

  /**
   * Private copies of the clickable views, needed because unbind() nulls the activity's own fields
   * before it removes the listeners and so cannot reach these views through target at that point.
   */
  private View imgFanhuiView;

  private View imgJiesuoVipView;

  private View reIntro8View;

  private View txtBuyView;

  /**
   * Every lookup here is required, so the layout behind source must hold all listed ids with the
   * expected widget types, or binding stops with an exception whose message carries the quoted
   * field description.
   */
  public BuyVipIntroActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Two-step form for views that also take a click: findRequiredView fetches the plain View for
    // the listener, then castView checks that it is an ImageView before it is stored in the field.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    imgFanhuiView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable it posted after the previous click, so rapid repeated taps reach onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and type check
    // in one call and keeps no private copy, since unbind() only has to null their field.
    target.reTitle = finder.findRequiredViewAsType(source, R.id.re_title, "field 'reTitle'", RelativeLayout.class);
    target.ll_vip_info2 = finder.findRequiredViewAsType(source, R.id.ll_vip_info2, "field 'll_vip_info2'", RelativeLayout.class);
    target.txt_name2 = finder.findRequiredViewAsType(source, R.id.txt_name2, "field 'txt_name2'", TextView.class);
    target.img_vip_tubiao = finder.findRequiredViewAsType(source, R.id.img_vip_tubiao, "field 'img_vip_tubiao'", ImageView.class);
    target.txt_chaojihuiyuanyouxiaoqizhi = finder.findRequiredViewAsType(source, R.id.txt_chaojihuiyuanyouxiaoqizhi, "field 'txt_chaojihuiyuanyouxiaoqizhi'", TextView.class);
    target.txt_youxiaoqi = finder.findRequiredViewAsType(source, R.id.txt_youxiaoqi, "field 'txt_youxiaoqi'", TextView.class);
    target.ll_vip_info = finder.findRequiredViewAsType(source, R.id.ll_vip_info, "field 'll_vip_info'", LinearLayout.class);
    target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.re_jiesuo = finder.findRequiredViewAsType(source, R.id.re_jiesuo, "field 're_jiesuo'", RelativeLayout.class);
    target.imgTouxiang = finder.findRequiredViewAsType(source, R.id.img_touxiang, "field 'imgTouxiang'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_jiesuo_vip, "field 'imgJiesuoVip' and method 'onViewClicked'");
    target.imgJiesuoVip = finder.castView(view, R.id.img_jiesuo_vip, "field 'imgJiesuoVip'", ImageView.class);
    imgJiesuoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switch1 = finder.findRequiredViewAsType(source, R.id.switch_1, "field 'switch1'", SwitchButton.class);
    target.reIntro1 = finder.findRequiredViewAsType(source, R.id.re_intro_1, "field 'reIntro1'", RelativeLayout.class);
    target.switch2 = finder.findRequiredViewAsType(source, R.id.switch_2, "field 'switch2'", SwitchButton.class);
    target.reIntro2 = finder.findRequiredViewAsType(source, R.id.re_intro_2, "field 'reIntro2'", RelativeLayout.class);
    target.switch3 = finder.findRequiredViewAsType(source, R.id.switch_3, "field 'switch3'", SwitchButton.class);
    target.reIntro3 = finder.findRequiredViewAsType(source, R.id.re_intro_3, "field 'reIntro3'", RelativeLayout.class);
    target.switch4 = finder.findRequiredViewAsType(source, R.id.switch_4, "field 'switch4'", SwitchButton.class);
    target.reIntro4 = finder.findRequiredViewAsType(source, R.id.re_intro_4, "field 'reIntro4'", RelativeLayout.class);
    target.switch5 = finder.findRequiredViewAsType(source, R.id.switch_5, "field 'switch5'", SwitchButton.class);
    target.reIntro5 = finder.findRequiredViewAsType(source, R.id.re_intro_5, "field 'reIntro5'", RelativeLayout.class);
    target.switch6 = finder.findRequiredViewAsType(source, R.id.switch_6, "field 'switch6'", SwitchButton.class);
    target.reIntro6 = finder.findRequiredViewAsType(source, R.id.re_intro_6, "field 'reIntro6'", RelativeLayout.class);
    target.switch7 = finder.findRequiredViewAsType(source, R.id.switch_7, "field 'switch7'", SwitchButton.class);
    target.reIntro7 = finder.findRequiredViewAsType(source, R.id.re_intro_7, "field 'reIntro7'", RelativeLayout.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    // reIntro8 is the only intro row given a click listener; the other reIntro rows and all
    // switches are bound as fields only.
    view = finder.findRequiredView(source, R.id.re_intro_8, "field 'reIntro8' and method 'onViewClicked'");
    target.reIntro8 = finder.castView(view, R.id.re_intro_8, "field 'reIntro8'", RelativeLayout.class);
    reIntro8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switch9 = finder.findRequiredViewAsType(source, R.id.switch_9, "field 'switch9'", SwitchButton.class);
    target.reIntro9 = finder.findRequiredViewAsType(source, R.id.re_intro_9, "field 'reIntro9'", RelativeLayout.class);
    target.switch10 = finder.findRequiredViewAsType(source, R.id.switch_10, "field 'switch10'", SwitchButton.class);
    target.reIntro10 = finder.findRequiredViewAsType(source, R.id.re_intro_10, "field 'reIntro10'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.txt_buy, "field 'txtBuy' and method 'onViewClicked'");
    target.txtBuy = finder.castView(view, R.id.txt_buy, "field 'txtBuy'", TextView.class);
    txtBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast requires the layout to declare the app's PoolBallView at this id.
    target.pool_bal_3 = finder.findRequiredViewAsType(source, R.id.pool_bal_3, "field 'pool_bal_3'", PoolBallView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeat call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgFanhui = null;
    target.reTitle = null;
    target.ll_vip_info2 = null;
    target.txt_name2 = null;
    target.img_vip_tubiao = null;
    target.txt_chaojihuiyuanyouxiaoqizhi = null;
    target.txt_youxiaoqi = null;
    target.ll_vip_info = null;
    target.txtName = null;
    target.re_jiesuo = null;
    target.imgTouxiang = null;
    target.imgJiesuoVip = null;
    target.switch1 = null;
    target.reIntro1 = null;
    target.switch2 = null;
    target.reIntro2 = null;
    target.switch3 = null;
    target.reIntro3 = null;
    target.switch4 = null;
    target.reIntro4 = null;
    target.switch5 = null;
    target.reIntro5 = null;
    target.switch6 = null;
    target.reIntro6 = null;
    target.switch7 = null;
    target.reIntro7 = null;
    target.txtAddress = null;
    target.reIntro8 = null;
    target.switch9 = null;
    target.reIntro9 = null;
    target.switch10 = null;
    target.reIntro10 = null;
    target.txtBuy = null;
    target.pool_bal_3 = null;

    // Clearing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity reachable.
    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;
    imgJiesuoVipView.setOnClickListener(null);
    imgJiesuoVipView = null;
    reIntro8View.setOnClickListener(null);
    reIntro8View = null;
    txtBuyView.setOnClickListener(null);
    txtBuyView = null;

    // Cleared only after every other step, so the check at the top fires only for a binding that
    // was fully undone.
    this.target = null;
  }
}
