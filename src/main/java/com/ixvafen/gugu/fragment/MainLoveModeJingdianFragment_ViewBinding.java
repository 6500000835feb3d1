/*
 * Connects MainLoveModeJingdianFragment's view fields to widgets found by id in the given source,
 * and wires ten clickable widgets to the fragment's single onViewClicked handler. The constructor
 * does every lookup at once through the ButterKnife Finder, and any required lookup throws, naming
 * the field, if the id is absent or the widget has the wrong type. The binding keeps its own
 * references to the clickable widgets so that unbind can still detach their listeners after the
 * fragment's fields have been cleared. unbind works once; a second call throws because target has
 * already been set to null.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.HomeImageView;
import com.ixvafen.gugu.view.SildingFinishLayout;
import com.ixvafen.gugu.view.customView.Superlike;
import com.ixvafen.gugu.widget.PoolBallView;

import pl.droidsonroids.gif.GifImageView;

/**
 * T lets a subclass of the fragment use this binding. target is the fragment whose fields get
 * filled, and unbind sets it back to null, which is how a repeated unbind is detected.
 */
public class MainLoveModeJingdianFragment_ViewBinding<T extends MainLoveModeJingdianFragment> implements Unbinder {
  protected T target;

  /**
   * Each click field holds the same widget that received a listener in the constructor. It is kept
   * apart from the fragment's field for that widget, so unbind can still reach the widget once the
   * fragment's field is null.
   */
  private View clickImgGetliwu;

  private View clickTxtZidongfangkuan;

  private View clickTxtChongxinshezhi;

  private View clickImgMy;

  private View clickTxtTime;

  private View clickTxtDistance;

  private View clickTxtMan;

  private View clickTxtWoman;

  private View clickImgGuangchang;

  private View clickIvMy;

  /**
   * source is whatever the Finder searches, such as a View or an Activity. Lookups run in the
   * order written, and the first missing or mistyped id throws, leaving the fields bound before it
   * already set on target.
   */
  public MainLoveModeJingdianFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; the quoted text only labels the field in
    // the exception message.
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", Superlike.class);
    target.img_weiLoad = finder.findRequiredViewAsType(source, R.id.img_weiLoad, "field 'img_weiLoad'", HomeImageView.class);
    target.mCardsView = finder.findRequiredViewAsType(source, R.id.cards, "field 'mCardsView'", StackCardsView.class);
    target.cards_find = finder.findRequiredViewAsType(source, R.id.cards_find, "field 'cards_find'", StackCardsView.class);
    target.rel_gif = finder.findRequiredViewAsType(source, R.id.rel_gif, "field 'rel_gif'", RelativeLayout.class);
    target.imGif = finder.findRequiredViewAsType(source, R.id.im_gif, "field 'imGif'", GifImageView.class);
    target.img_huojian_jingdian = finder.findRequiredViewAsType(source, R.id.img_huojian_jingdian, "field 'img_huojian_jingdian'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.lin_find = finder.findRequiredViewAsType(source, R.id.lin_find, "field 'lin_find'", LinearLayout.class);
    target.time_tips = finder.findRequiredViewAsType(source, R.id.time_tips, "field 'time_tips'", LinearLayout.class);
    target.rel_slide_null = finder.findRequiredViewAsType(source, R.id.rel_slide_null, "field 'rel_slide_null'", RelativeLayout.class);
    target.center_super_like = finder.findRequiredViewAsType(source, R.id.center_super_like, "field 'center_super_like'", ImageView.class);
    target.after_radarfaram = finder.findRequiredViewAsType(source, R.id.after_radarfaram, "field 'after_radarfaram'", FrameLayout.class);
    // For clickable widgets the lookup is split. findRequiredView fetches the raw View, castView
    // types it for the fragment field, and that same raw View is stored and given the listener.
    View view = finder.findRequiredView(source, R.id.imgGetliwu, "field 'imgGetliwu' and method 'onViewClicked'");
    target.imgGetliwu = finder.castView(view, R.id.imgGetliwu, "field 'imgGetliwu'", ImageView.class);
    clickImgGetliwu = view;
    // DebouncingOnClickListener disables clicks on every debounced widget until a re-enable it
    // posts to the view has run, then calls doClick. Every widget here forwards to the same
    // target.onViewClicked and passes the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtZidongfangkuan, "field 'txtZidongfangkuan' and method 'onViewClicked'");
    target.txtZidongfangkuan = finder.castView(view, R.id.txtZidongfangkuan, "field 'txtZidongfangkuan'", TextView.class);
    clickTxtZidongfangkuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtChongxinshezhi, "field 'txtChongxinshezhi' and method 'onViewClicked'");
    target.txtChongxinshezhi = finder.castView(view, R.id.txtChongxinshezhi, "field 'txtChongxinshezhi'", TextView.class);
    clickTxtChongxinshezhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reAll = finder.findRequiredViewAsType(source, R.id.reAll, "field 'reAll'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout_jingdian = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout_jingdian, "field 'swipeRefreshLayout_jingdian'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.imgMy, "field 'imgMy' and method 'onViewClicked'");
    target.imgMy = finder.castView(view, R.id.imgMy, "field 'imgMy'", ImageView.class);
    clickImgMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'", TextView.class);
    clickTxtTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtDistance, "field 'txtDistance' and method 'onViewClicked'");
    target.txtDistance = finder.castView(view, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    clickTxtDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtMan, "field 'txtMan' and method 'onViewClicked'");
    // txtMan and txtWoman are cast to ImageView, so the layout must place image widgets under
    // these ids or castView throws.
    target.txtMan = finder.castView(view, R.id.txtMan, "field 'txtMan'", ImageView.class);
    clickTxtMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtWoman, "field 'txtWoman' and method 'onViewClicked'");
    target.txtWoman = finder.castView(view, R.id.txtWoman, "field 'txtWoman'", ImageView.class);
    clickTxtWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reNewPeople = finder.findRequiredViewAsType(source, R.id.reNewPeople, "field 'reNewPeople'", SildingFinishLayout.class);
    target.reNewPeople2 = finder.findRequiredViewAsType(source, R.id.reNewPeople2, "field 'reNewPeople2'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_guangchang, "field 'img_guangchang' and method 'onViewClicked'");
    target.img_guangchang = finder.castView(view, R.id.img_guangchang, "field 'img_guangchang'", ImageView.class);
    clickImgGuangchang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_guangchang is fetched with findRequiredView alone, so the field gets a plain View with
    // no type check.
    target.view_guangchang = finder.findRequiredView(source, R.id.view_guangchang, "field 'view_guangchang'");
    target.txt_shengyucishu = finder.findRequiredViewAsType(source, R.id.txt_shengyucishu, "field 'txt_shengyucishu'", TextView.class);
    target.poolBalJingdian = finder.findRequiredViewAsType(source, R.id.pool_bal_jingdian, "field 'poolBalJingdian'", PoolBallView.class);
    view = finder.findRequiredView(source, R.id.iv_my, "field 'iv_my' and method 'onViewClicked'");
    target.iv_my = finder.castView(view, R.id.iv_my, "field 'iv_my'", ImageView.class);
    clickIvMy = view;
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
    // A second or later call lands here because the last step of the first call clears
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops every reference it held to the bound widgets.
    target.root = null;
    target.img_weiLoad = null;
    target.mCardsView = null;
    target.cards_find = null;
    target.rel_gif = null;
    target.imGif = null;
    target.img_huojian_jingdian = null;
    target.tvTime = null;
    target.lin_find = null;
    target.time_tips = null;
    target.rel_slide_null = null;
    target.center_super_like = null;
    target.after_radarfaram = null;
    target.imgGetliwu = null;
    target.txtZidongfangkuan = null;
    target.txtChongxinshezhi = null;
    target.reAll = null;
    target.recyclerView = null;
    target.swipeRefreshLayout_jingdian = null;
    target.imgMy = null;
    target.txtTime = null;
    target.txtDistance = null;
    target.txtMan = null;
    target.txtWoman = null;
    target.reNewPeople = null;
    target.reNewPeople2 = null;
    target.img_guangchang = null;
    target.view_guangchang = null;
    target.txt_shengyucishu = null;
    target.poolBalJingdian = null;
    target.iv_my = null;

    // Listeners are removed through the binding's own references, because the fragment fields were
    // cleared above. Each anonymous listener captures target, so a listener left attached would
    // keep the fragment reachable from its widget.
    clickImgGetliwu.setOnClickListener(null);
    clickImgGetliwu = null;
    clickTxtZidongfangkuan.setOnClickListener(null);
    clickTxtZidongfangkuan = null;
    clickTxtChongxinshezhi.setOnClickListener(null);
    clickTxtChongxinshezhi = null;
    clickImgMy.setOnClickListener(null);
    clickImgMy = null;
    clickTxtTime.setOnClickListener(null);
    clickTxtTime = null;
    clickTxtDistance.setOnClickListener(null);
    clickTxtDistance = null;
    clickTxtMan.setOnClickListener(null);
    clickTxtMan = null;
    clickTxtWoman.setOnClickListener(null);
    clickTxtWoman = null;
    clickImgGuangchang.setOnClickListener(null);
    clickImgGuangchang = null;
    clickIvMy.setOnClickListener(null);
    clickIvMy = null;

    // Cleared last so the guard at the top rejects any further unbind.
    this.target = null;
  }
}
