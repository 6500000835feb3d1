package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.beyondsw.lib.widget.StackCardsView;
import com.google.android.material.tabs.TabLayout;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.Superlike;

/**
 * Binds the target's views and six click handlers. All six go to the same onViewClicked(View),
 * which can only tell them apart by the view passed in.
 */
public class UserDelctivity_ViewBinding<T extends UserDelctivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvSendView;

  private View llChongzhiView;

  private View ivCloseView;

  private View viewBgView;

  private View viewBgsView;

  public UserDelctivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", Superlike.class);
    View view;
    // Lookups throw at bind time, so every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", GeneralRoundFrameLayout.class);
    target.imSuperLike = finder.findRequiredViewAsType(source, R.id.im_super_like, "field 'imSuperLike'", ImageView.class);
    target.scrollBar = finder.findRequiredView(source, R.id.scrollBar, "field 'scrollBar'");
    target.relSbar = finder.findRequiredViewAsType(source, R.id.rel_sbar, "field 'relSbar'", RelativeLayout.class);
    target.v_line = finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.center_super_like = finder.findRequiredViewAsType(source, R.id.center_super_like, "field 'center_super_like'", ImageView.class);
    target.cards = finder.findRequiredViewAsType(source, R.id.cards, "field 'cards'", StackCardsView.class);
    target.llGift = finder.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // The field name differs from the id here: tv_contents is bound from R.id.tv_content, and
    // viewpager below from R.id.viewpagers.
    target.tv_contents = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_contents'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpager'", ViewPager.class);
    // tvSend and llChongzhi are stored on the target and also kept here, so unbind can remove
    // their listeners.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    llChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_fensi = finder.findRequiredViewAsType(source, R.id.ll_fensi, "field 'll_fensi'", LinearLayout.class);
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.my_viewpage = finder.findRequiredViewAsType(source, R.id.my_viewpage, "field 'my_viewpage'", ViewPager.class);
    // iv_close, view_bg and view_bgs have no field on the target. Only the private references here
    // let unbind reach them.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    view = finder.findRequiredView(source, R.id.view_bgs, "method 'onViewClicked'");
    viewBgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.ivBack = null;
    target.ivLogo = null;
    target.rel = null;
    target.imSuperLike = null;
    target.scrollBar = null;
    target.relSbar = null;
    target.v_line = null;
    target.center_super_like = null;
    target.cards = null;
    target.llGift = null;
    target.tvGittTitle = null;
    target.tvGugubi = null;
    target.iv_head = null;
    target.tv_contents = null;
    target.viewpager = null;
    target.tvSend = null;
    target.llChongzhi = null;
    target.ll_fensi = null;
    target.tv_user_name = null;
    target.tabLayout = null;
    target.my_viewpage = null;

    // Each stored view has its listener cleared before the reference is dropped. Otherwise the
    // view would still hold the target through the captured listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llChongzhiView.setOnClickListener(null);
    llChongzhiView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    viewBgsView.setOnClickListener(null);
    viewBgsView = null;
    // Cleared last. A null target marks the binding as spent.
    this.target = null;
  }
}
