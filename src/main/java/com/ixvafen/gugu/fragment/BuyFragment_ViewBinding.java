package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;

/**
 * Assigns BuyFragment's view fields from source. All seven clickable views send clicks to the one
 * onViewClicked, which can tell them apart only by the view passed in.
 */
public class BuyFragment_ViewBinding<T extends BuyFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are also kept here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View imgVipXufeiView;

  private View buttonView;

  private View btnInviteView;

  private View llInviteVipView;

  private View layoutIvView;

  private View layoutIv2View;

  private View layoutIv3View;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws, and the quoted text
   * names the field in the message. Fields assigned before the failure stay set.
   */
  public BuyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view; its listener is attached before the variable moves on to the
    // next one.
    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    // Lookup and cast are split so the uncast view can be kept for unbind. The description names
    // both the field and the click method, so an error reports both.
    view = finder.findRequiredView(source, R.id.img_vip_xufei, "field 'imgVipXufei' and method 'onViewClicked'");
    target.imgVipXufei = finder.castView(view, R.id.img_vip_xufei, "field 'imgVipXufei'", ImageView.class);
    imgVipXufeiView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and every clickable view shares this same call.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_invite, "field 'btn_invite' and method 'onViewClicked'");
    target.btn_invite = finder.castView(view, R.id.btn_invite, "field 'btn_invite'", Button.class);
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyDes = finder.findRequiredViewAsType(source, R.id.tv_buy_des, "field 'tvBuyDes'", TextView.class);
    target.layoutBg2 = finder.findRequiredViewAsType(source, R.id.layout_bg2, "field 'layoutBg2'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_invite_vip, "field 'llInviteVip' and method 'onViewClicked'");
    target.llInviteVip = finder.castView(view, R.id.ll_invite_vip, "field 'llInviteVip'", LinearLayout.class);
    llInviteVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZidongxufei = finder.findRequiredViewAsType(source, R.id.ll_Zidongxufei, "field 'llZidongxufei'", LinearLayout.class);
    target.ivHeadPic = finder.findRequiredViewAsType(source, R.id.iv_headPic, "field 'ivHeadPic'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_iv, "field 'layoutIv' and method 'onViewClicked'");
    // The layout_iv views must be GeneralRoundFrameLayout in the layout, or castView throws here.
    target.layoutIv = finder.castView(view, R.id.layout_iv, "field 'layoutIv'", GeneralRoundFrameLayout.class);
    layoutIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.reVip1 = finder.findRequiredViewAsType(source, R.id.reVip1, "field 'reVip1'", RelativeLayout.class);
    target.txtDazhe = finder.findRequiredViewAsType(source, R.id.txtDazhe, "field 'txtDazhe'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.txtMoney = finder.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtDazhe2 = finder.findRequiredViewAsType(source, R.id.txtDazhe2, "field 'txtDazhe2'", TextView.class);
    target.ivHeadPic2 = finder.findRequiredViewAsType(source, R.id.iv_headPic2, "field 'ivHeadPic2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_iv2, "field 'layoutIv2' and method 'onViewClicked'");
    target.layoutIv2 = finder.castView(view, R.id.layout_iv2, "field 'layoutIv2'", GeneralRoundFrameLayout.class);
    layoutIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum2 = finder.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.reVip2 = finder.findRequiredViewAsType(source, R.id.reVip2, "field 'reVip2'", RelativeLayout.class);
    target.tvMoney2 = finder.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.txtMoney2 = finder.findRequiredViewAsType(source, R.id.txtMoney2, "field 'txtMoney2'", TextView.class);
    target.txtDazhe3 = finder.findRequiredViewAsType(source, R.id.txtDazhe3, "field 'txtDazhe3'", TextView.class);
    target.ivHeadPic3 = finder.findRequiredViewAsType(source, R.id.iv_headPic3, "field 'ivHeadPic3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_iv3, "field 'layoutIv3' and method 'onViewClicked'");
    target.layoutIv3 = finder.castView(view, R.id.layout_iv3, "field 'layoutIv3'", GeneralRoundFrameLayout.class);
    layoutIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum3 = finder.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.reVip3 = finder.findRequiredViewAsType(source, R.id.reVip3, "field 'reVip3'", RelativeLayout.class);
    target.tvMoney3 = finder.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.txtMoney3 = finder.findRequiredViewAsType(source, R.id.txtMoney3, "field 'txtMoney3'", TextView.class);
    target.llJiage = finder.findRequiredViewAsType(source, R.id.llJiage, "field 'llJiage'", LinearLayout.class);
  }

  /**
   * Unbind works only once. Target is nulled before anything else, so a second call throws instead
   * of clearing again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views so the view hierarchy is not held after
    // unbinding.
    target.recyclerView = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.layoutBg = null;
    target.imgVipXufei = null;
    target.button = null;
    target.btn_invite = null;
    target.tvBuyDes = null;
    target.layoutBg2 = null;
    target.llInviteVip = null;
    target.llZidongxufei = null;
    target.ivHeadPic = null;
    target.layoutIv = null;
    target.tvNum = null;
    target.reVip1 = null;
    target.txtDazhe = null;
    target.tvMoney = null;
    target.txtMoney = null;
    target.txtDazhe2 = null;
    target.ivHeadPic2 = null;
    target.layoutIv2 = null;
    target.tvNum2 = null;
    target.reVip2 = null;
    target.tvMoney2 = null;
    target.txtMoney2 = null;
    target.txtDazhe3 = null;
    target.ivHeadPic3 = null;
    target.layoutIv3 = null;
    target.tvNum3 = null;
    target.reVip3 = null;
    target.tvMoney3 = null;
    target.txtMoney3 = null;
    target.llJiage = null;

    // Each anonymous listener holds the target. Removing the listeners stops a retained view from
    // keeping the fragment reachable.
    imgVipXufeiView.setOnClickListener(null);
    imgVipXufeiView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    llInviteVipView.setOnClickListener(null);
    llInviteVipView = null;
    layoutIvView.setOnClickListener(null);
    layoutIvView = null;
    layoutIv2View.setOnClickListener(null);
    layoutIv2View = null;
    layoutIv3View.setOnClickListener(null);
    layoutIv3View = null;
  }
}
