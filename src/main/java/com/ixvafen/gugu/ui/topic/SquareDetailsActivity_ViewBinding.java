/*
 * Connects SquareDetailsActivity to its layout: each required id is looked up in source, checked
 * against the expected type and stored in the matching field. Clicks on reMusic, iv_back and
 * iv_menue are all forwarded to onViewClicked. reMusic is looked up once and used for both its
 * field and its listener. unbind clears every field, detaches the three listeners and finally
 * drops target, after which any further unbind throws.
 */
package com.ixvafen.gugu.ui.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.AnimationFrameLayout;
import com.ixvafen.gugu.view.customView.DanmuView;
import com.ixvafen.gugu.view.customView.LrcView;

/**
 * Binds sixteen fields and three click targets; reMusic is both a field and a click target.
 */
public class SquareDetailsActivity_ViewBinding<T extends SquareDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the clicked views themselves; iv_back and iv_menue have no activity field, so these
   * are the only references used to remove their listeners.
   */
  private View reMusicView;

  private View ivBackView;

  private View ivMenueView;

  public SquareDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView followed by castView lets one lookup give both an untyped view for the
    // listener and a RelativeLayout for the field; a wrong type makes castView throw.
    View view = finder.findRequiredView(source, R.id.reMusic, "field 'reMusic' and method 'onViewClicked'");
    target.reMusic = finder.castView(view, R.id.reMusic, "field 'reMusic'", RelativeLayout.class);
    reMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMusic = finder.findRequiredViewAsType(source, R.id.imgMusic, "field 'imgMusic'", ImageView.class);
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, and the quoted text names the field in that message.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", TextView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.youth_banner, "field 'banner'", Banner.class);
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // rc_layout is bound with no cast, so the field receives it as a plain View.
    target.rc_layout = finder.findRequiredView(source, R.id.rc_layout, "field 'rc_layout'");
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", AnimationFrameLayout.class);
    target.ivBacks = finder.findRequiredViewAsType(source, R.id.iv_backs, "field 'ivBacks'", ImageView.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.nsView = finder.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", CoordinatorLayout.class);
    target.dcn = finder.findRequiredViewAsType(source, R.id.dcn, "field 'dcn'", FrameLayout.class);
    target.mDanmuView = finder.findRequiredViewAsType(source, R.id.mDanmuView, "field 'mDanmuView'", DanmuView.class);
    target.mylrc = finder.findRequiredViewAsType(source, R.id.mylrc, "field 'mylrc'", LrcView.class);
    // iv_back and iv_menue bind only a method, so the activity gets no reference to them and must
    // identify them through v in onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_menue, "method 'onViewClicked'");
    ivMenueView = view;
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
    // Calling unbind twice reaches this throw, since target is cleared only on the final line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.reMusic = null;
    target.imgMusic = null;
    target.rl_top = null;
    target.banner = null;
    target.tvHeader = null;
    target.tvName = null;
    target.tvNum = null;
    target.rc_layout = null;
    target.recyclerView = null;
    target.frameLayout = null;
    target.ivBacks = null;
    target.appbar = null;
    target.nsView = null;
    target.dcn = null;
    target.mDanmuView = null;
    target.mylrc = null;

    // Detaching the listeners stops later clicks from calling onViewClicked and lets go of the
    // target captured by each listener.
    reMusicView.setOnClickListener(null);
    reMusicView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMenueView.setOnClickListener(null);
    ivMenueView = null;

    this.target = null;
  }
}
