/*
 * Wires WebEarthFragment's views for Butter Knife. The constructor looks up each required view by
 * id from the source, assigns the typed views to the fragment's fields, and routes clicks on seven
 * views to onViewClicked. unbind reverses this: it nulls the fields, detaches the listeners and
 * clears target, so it may be called only once.
 */
package com.ixvafen.gugu.earth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.MoveFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public class WebEarthFragment_ViewBinding<T extends WebEarthFragment> implements Unbinder {
  protected T target;

  /**
   * These references to the clickable views let unbind remove their listeners, including those on
   * views with no matching fragment field.
   */
  private View viewLlMarquee;

  private View viewIvFly;

  private View viewDrlJiayou;

  private View viewDrlAd;

  private View viewIvMy;

  private View viewIvShaixuan;

  private View viewIvClose;

  /**
   * The required lookups throw if a view id is missing from the source or has the wrong type. The
   * quoted description string names the field or method in that error.
   */
  public WebEarthFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.wv_recharge = finder.findRequiredViewAsType(source, R.id.wv_recharge, "field 'wv_recharge'", BridgeWebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_marquee, "field 'll_marquee' and method 'onViewClicked'");
    target.ll_marquee = finder.castView(view, R.id.ll_marquee, "field 'll_marquee'", LinearLayout.class);
    viewLlMarquee = view;
    // The debouncing listener ignores repeat clicks until the next frame, which stops double taps
    // from triggering twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same onViewClicked, so that method has to tell them apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.ivSvga = finder.findRequiredViewAsType(source, R.id.iv_svga, "field 'ivSvga'", SVGAImageView.class);
    view = finder.findRequiredView(source, R.id.iv_fly, "field 'iv_fly' and method 'onViewClicked'");
    target.iv_fly = finder.castView(view, R.id.iv_fly, "field 'iv_fly'", ImageView.class);
    viewIvFly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.marqueeView1 = finder.findRequiredViewAsType(source, R.id.marqueeView1, "field 'marqueeView1'", MarqueeView.class);
    target.imGif = finder.findRequiredViewAsType(source, R.id.im_gif, "field 'imGif'", GifImageView.class);
    view = finder.findRequiredView(source, R.id.drl_jiayou, "field 'drl_jiayou' and method 'onViewClicked'");
    target.drl_jiayou = finder.castView(view, R.id.drl_jiayou, "field 'drl_jiayou'", MoveFrameLayout.class);
    viewDrlJiayou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.drl_ad, "field 'drl_ad' and method 'onViewClicked'");
    target.drl_ad = finder.castView(view, R.id.drl_ad, "field 'drl_ad'", MoveFrameLayout.class);
    viewDrlAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_fly_bg = finder.findRequiredViewAsType(source, R.id.iv_fly_bg, "field 'iv_fly_bg'", ImageView.class);
    target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_my, "field 'iv_my' and method 'onViewClicked'");
    target.iv_my = finder.castView(view, R.id.iv_my, "field 'iv_my'", ImageView.class);
    viewIvMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_chat_ad = finder.findRequiredViewAsType(source, R.id.iv_chat_ad, "field 'iv_chat_ad'", ImageView.class);
    // iv_shaixuan and iv_close are bound only for clicks and get no field on the fragment.
    view = finder.findRequiredView(source, R.id.iv_shaixuan, "method 'onViewClicked'");
    viewIvShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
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
    // A second unbind call fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the fragment does not keep these views after unbinding.
    target.wv_recharge = null;
    target.ll_marquee = null;
    target.ivSvga = null;
    target.iv_fly = null;
    target.tv_num = null;
    target.marqueeView1 = null;
    target.imGif = null;
    target.drl_jiayou = null;
    target.drl_ad = null;
    target.iv_fly_bg = null;
    target.tv_notice = null;
    target.iv_my = null;
    target.iv_chat_ad = null;

    // The listeners are removed because each one captures target. Left in place, they would keep
    // the fragment reachable from the views.
    viewLlMarquee.setOnClickListener(null);
    viewLlMarquee = null;
    viewIvFly.setOnClickListener(null);
    viewIvFly = null;
    viewDrlJiayou.setOnClickListener(null);
    viewDrlJiayou = null;
    viewDrlAd.setOnClickListener(null);
    viewDrlAd = null;
    viewIvMy.setOnClickListener(null);
    viewIvMy = null;
    viewIvShaixuan.setOnClickListener(null);
    viewIvShaixuan = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    this.target = null;
  }
}
