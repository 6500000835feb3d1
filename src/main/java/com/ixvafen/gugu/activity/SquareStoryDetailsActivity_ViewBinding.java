/*
 * Wires the SquareStoryDetailsActivity screen: thirteen view fields are looked up in source and
 * cast, and three views (reMusic, iv_back, iv_menue) get debounced click listeners that all
 * forward to target.onViewClicked, which has to tell them apart by the view it receives. Each
 * clickable view is also kept in a private field here, the only handle for iv_back and iv_menue,
 * which have no field on the target, so unbind() can detach their listeners. unbind() is meant to
 * run once: it nulls the target's fields, clears the listeners and drops target, and a second call
 * throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.youth.banner.Banner;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.DanmuView;
import com.ixvafen.gugu.view.customView.LrcView;

public class SquareStoryDetailsActivity_ViewBinding<T extends SquareStoryDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as target.reMusic, held here so unbind() can remove its listener after the target's
   * field is already null.
   */
  private View reMusicView;

  private View ivBackView;

  private View ivMenueView;

  /**
   * target is final because every anonymous listener below captures it and calls back into it.
   */
  public SquareStoryDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // reMusic is both a field and a click source, so it is fetched untyped once and then cast; the
    // cast throws if the view is not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.reMusic, "field 'reMusic' and method 'onViewClicked'");
    target.reMusic = finder.castView(view, R.id.reMusic, "field 'reMusic'", RelativeLayout.class);
    reMusicView = view;
    // The listener keeps a reference to target, so the activity stays reachable through this view
    // until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMusic = finder.findRequiredViewAsType(source, R.id.imgMusic, "field 'imgMusic'", ImageView.class);
    // Typed lookups fail here at bind time, not at first use, when the layout's view class
    // differs; for example, rl_top must be a TextView in this layout.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", TextView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.youth_banner, "field 'banner'", Banner.class);
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // rc_layout is taken as a plain View, so any view class with this id is accepted.
    target.rc_layout = finder.findRequiredView(source, R.id.rc_layout, "field 'rc_layout'");
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBacks = finder.findRequiredViewAsType(source, R.id.iv_backs, "field 'ivBacks'", ImageView.class);
    target.dcn = finder.findRequiredViewAsType(source, R.id.dcn, "field 'dcn'", FrameLayout.class);
    target.mDanmuView = finder.findRequiredViewAsType(source, R.id.mDanmuView, "field 'mDanmuView'", DanmuView.class);
    target.mylrc = finder.findRequiredViewAsType(source, R.id.mylrc, "field 'mylrc'", LrcView.class);
    // iv_back has no field on the target; ivBackView is the only reference to it, kept solely so
    // its listener can be removed.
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
    target.ivBacks = null;
    target.dcn = null;
    target.mDanmuView = null;
    target.mylrc = null;

    // Every clickable-view field is non-null here because a constructor that returns has set all
    // three. Clearing each listener drops the captured target, so the views no longer hold the
    // activity.
    reMusicView.setOnClickListener(null);
    reMusicView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMenueView.setOnClickListener(null);
    ivMenueView = null;

    this.target = null;
  }
}
