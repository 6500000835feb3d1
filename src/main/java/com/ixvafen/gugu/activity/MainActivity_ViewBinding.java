/*
 * Binds MainActivity's layout into the activity with ButterKnife. The constructor finds each view
 * by resource ID in the given source through the Finder, casts it to the field's declared type and
 * stores it on the target. Fifteen click sources also get a debouncing listener that forwards to
 * target.onViewClicked, and each of these views is kept in a private field so unbind can detach
 * its listener later. unbind must run once, after binding: it nulls every bound field, clears each
 * listener and then drops the target, and a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.DragPointView;
import com.ixvafen.gugu.widget.MoveFrameLayout;
import com.ixvafen.gugu.widget.NoScrollHorizontalViewPager;

/**
 * The type parameter lets a subclass of MainActivity be bound with the same code. The target's
 * fields are assigned directly from this class, so they cannot be private and must be visible from
 * this package.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {

  /**
   * Holds the bound activity until unbind runs; a null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind can reach it.
   * This includes iv_close, view_bg and view_bgs, which the activity has no field for.
   */
  private View tab1ClickView;

  private View tab2ClickView;

  private View tab22ClickView;

  private View tab3ClickView;

  private View imgTongzhiClickView;

  private View tvSendClickView;

  private View llChongzhiClickView;

  private View drlQiqiuClickView;

  private View ivFeixingClickView;

  private View ivHuapianClickView;

  private View tvJumpClickView;

  private View rlInfoClickView;

  private View ivCloseClickView;

  private View viewBgClickView;

  private View viewBgsClickView;

  /**
   * The lookups run in order and stop at the first failure: findRequiredView throws
   * IllegalStateException when an ID is absent from source, and castView throws it when the view
   * has another class. The quoted description names the field or method in that message. target is
   * final because each anonymous listener captures it.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view_1 is taken as a plain View, so no cast is checked and any view class under that ID is
    // accepted.
    target.view_1 = finder.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.tabs_rg = finder.findRequiredViewAsType(source, R.id.tabs_rg, "field 'tabs_rg'", RelativeLayout.class);
    target.num_1 = finder.findRequiredViewAsType(source, R.id.num_1, "field 'num_1'", TextView.class);
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    // A view that is both a field and a click source is fetched once untyped and then cast for the
    // field. The same untyped reference is kept for unbind. tab1 must therefore be a FrameLayout
    // in the layout, or castView throws.
    View tab1View = finder.findRequiredView(source, R.id.tab_1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = finder.castView(tab1View, R.id.tab_1, "field 'tab1'", FrameLayout.class);
    tab1ClickView = tab1View;
    // DebouncingOnClickListener drops a tap that arrives before clicks are re-enabled on the main
    // thread, so a fast double tap reaches onViewClicked only once. Every click source in this
    // binding shares that one handler, which receives the clicked View itself.
    tab1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.imgSanjiao = finder.findRequiredViewAsType(source, R.id.imgSanjiao, "field 'imgSanjiao'", ImageView.class);
    target.txt2 = finder.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    View tab2View = finder.findRequiredView(source, R.id.tab_2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = finder.castView(tab2View, R.id.tab_2, "field 'tab2'", LinearLayout.class);
    tab2ClickView = tab2View;
    tab2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The tab22 group mirrors the tab2 group, but tab22 is cast to RelativeLayout rather than
    // LinearLayout, so the layout must match that class.
    target.img22 = finder.findRequiredViewAsType(source, R.id.img22, "field 'img22'", ImageView.class);
    target.imgSanjiao2 = finder.findRequiredViewAsType(source, R.id.imgSanjiao2, "field 'imgSanjiao2'", ImageView.class);
    target.txt22 = finder.findRequiredViewAsType(source, R.id.txt22, "field 'txt22'", TextView.class);
    View tab22View = finder.findRequiredView(source, R.id.tab_22, "field 'tab22' and method 'onViewClicked'");
    target.tab22 = finder.castView(tab22View, R.id.tab_22, "field 'tab22'", RelativeLayout.class);
    tab22ClickView = tab22View;
    tab22View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Like view_1, num_3 is bound untyped, so its class is never checked.
    target.num_3 = finder.findRequiredView(source, R.id.num_3, "field 'num_3'");
    target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.txt3 = finder.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.mUnreadCount1 = finder.findRequiredViewAsType(source, R.id.mUnreadCount1, "field 'mUnreadCount1'", TextView.class);
    target.txtQingkong1 = finder.findRequiredViewAsType(source, R.id.txtQingkong1, "field 'txtQingkong1'", TextView.class);
    View tab3View = finder.findRequiredView(source, R.id.tab_3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = finder.castView(tab3View, R.id.tab_3, "field 'tab3'", RelativeLayout.class);
    tab3ClickView = tab3View;
    tab3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View imgTongzhiView = finder.findRequiredView(source, R.id.img_tongzhi, "field 'img_tongzhi' and method 'onViewClicked'");
    target.img_tongzhi = finder.castView(imgTongzhiView, R.id.img_tongzhi, "field 'img_tongzhi'", ImageView.class);
    imgTongzhiClickView = imgTongzhiView;
    imgTongzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llGift = finder.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // Field and ID names differ here: tv_contents comes from R.id.tv_content, and below, viewpager
    // comes from R.id.viewpagers and mUnreadNumView from R.id.seal_num1. Renaming an ID means
    // editing the lookup, not the field.
    target.tv_contents = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_contents'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpager'", ViewPager.class);
    View tvSendView = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(tvSendView, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = tvSendView;
    tvSendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View llChongzhiView = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(llChongzhiView, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    llChongzhiClickView = llChongzhiView;
    llChongzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ll_fensi = finder.findRequiredViewAsType(source, R.id.ll_fensi, "field 'll_fensi'", LinearLayout.class);
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.my_viewpage = finder.findRequiredViewAsType(source, R.id.my_viewpage, "field 'my_viewpage'", ViewPager.class);
    target.mUnreadNumView = finder.findRequiredViewAsType(source, R.id.seal_num1, "field 'mUnreadNumView'", DragPointView.class);
    View drlQiqiuView = finder.findRequiredView(source, R.id.drl_qiqiu, "field 'drl_qiqiu' and method 'onViewClicked'");
    // drl_qiqiu must be a MoveFrameLayout in the layout. Any other class makes castView throw
    // here, which leaves every later view unbound.
    target.drl_qiqiu = finder.castView(drlQiqiuView, R.id.drl_qiqiu, "field 'drl_qiqiu'", MoveFrameLayout.class);
    drlQiqiuClickView = drlQiqiuView;
    drlQiqiuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View ivFeixingView = finder.findRequiredView(source, R.id.iv_feixing, "field 'ivFeixing' and method 'onViewClicked'");
    target.ivFeixing = finder.castView(ivFeixingView, R.id.iv_feixing, "field 'ivFeixing'", ImageView.class);
    ivFeixingClickView = ivFeixingView;
    ivFeixingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View ivHuapianView = finder.findRequiredView(source, R.id.iv_huapian, "field 'ivHuapian' and method 'onViewClicked'");
    target.ivHuapian = finder.castView(ivHuapianView, R.id.iv_huapian, "field 'ivHuapian'", ImageView.class);
    ivHuapianClickView = ivHuapianView;
    ivHuapianView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ll_zhuanhuan = finder.findRequiredViewAsType(source, R.id.ll_zhuanhuan, "field 'll_zhuanhuan'", LinearLayout.class);
    target.iv_1 = finder.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = finder.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    View tvJumpView = finder.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onViewClicked'");
    target.tv_jump = finder.castView(tvJumpView, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    tvJumpClickView = tvJumpView;
    tvJumpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View rlInfoView = finder.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onViewClicked'");
    target.rl_info = finder.castView(rlInfoView, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    rlInfoClickView = rlInfoView;
    rlInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.hpvJindu = finder.findRequiredViewAsType(source, R.id.hpv_jindu, "field 'hpvJindu'", HorizontalProgressView.class);
    target.view_page_info = finder.findRequiredViewAsType(source, R.id.view_page_info, "field 'view_page_info'", NoScrollHorizontalViewPager.class);
    // iv_close, view_bg and view_bgs are click sources only. No field on the target receives them,
    // so each found view is stored straight in its private field.
    ivCloseClickView = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewBgClickView = finder.findRequiredView(source, R.id.view_bg, "method 'onViewClicked'");
    viewBgClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewBgsClickView = finder.findRequiredView(source, R.id.view_bgs, "method 'onViewClicked'");
    viewBgsClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears in the order fields, listeners, target, so this.target stays non-null until every
   * earlier step has run.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity outlive its view hierarchy without still holding those
    // views.
    target.view_1 = null;
    target.tabs_rg = null;
    target.num_1 = null;
    target.img1 = null;
    target.txt1 = null;
    target.tab1 = null;
    target.img2 = null;
    target.imgSanjiao = null;
    target.txt2 = null;
    target.tab2 = null;
    target.img22 = null;
    target.imgSanjiao2 = null;
    target.txt22 = null;
    target.tab22 = null;
    target.num_3 = null;
    target.img3 = null;
    target.txt3 = null;
    target.mUnreadCount1 = null;
    target.txtQingkong1 = null;
    target.tab3 = null;
    target.img_tongzhi = null;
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
    target.mUnreadNumView = null;
    target.drl_qiqiu = null;
    target.ivFeixing = null;
    target.ivHuapian = null;
    target.ll_zhuanhuan = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.tv_jump = null;
    target.rl_info = null;
    target.hpvJindu = null;
    target.view_page_info = null;

    // Each listener captured target, so removing it stops these views from keeping the activity
    // reachable and from forwarding clicks after unbind.
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab22ClickView.setOnClickListener(null);
    tab22ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
    imgTongzhiClickView.setOnClickListener(null);
    imgTongzhiClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    llChongzhiClickView.setOnClickListener(null);
    llChongzhiClickView = null;
    drlQiqiuClickView.setOnClickListener(null);
    drlQiqiuClickView = null;
    ivFeixingClickView.setOnClickListener(null);
    ivFeixingClickView = null;
    ivHuapianClickView.setOnClickListener(null);
    ivHuapianClickView = null;
    tvJumpClickView.setOnClickListener(null);
    tvJumpClickView = null;
    rlInfoClickView.setOnClickListener(null);
    rlInfoClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    viewBgClickView.setOnClickListener(null);
    viewBgClickView = null;
    viewBgsClickView.setOnClickListener(null);
    viewBgsClickView = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
