/*
 * Connects SquareDetailsActivity's view fields and its click handler to the inflated layout. bind
 * finds each required view by id in source through the Finder, casts it to the field's type and
 * stores it on the target. It then puts debounced click listeners on iv_back and iv_menue, and
 * both call target.onViewClicked. unbind sets the same thirteen fields back to null. bind has to
 * run before the activity touches any of these fields.
 */
package com.ixvafen.gugu.ui.topic;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.youth.banner.Banner;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.AnimationFrameLayout;
import com.ixvafen.gugu.view.customView.DanmuView;

public class SquareDetailsActivity$$ViewBinder<T extends SquareDetailsActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rl_top = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'"), R.id.rl_top, "field 'rl_top'");
    target.banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.youth_banner, "field 'banner'"), R.id.youth_banner, "field 'banner'");
    target.tvHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_header, "field 'tvHeader'"), R.id.tv_header, "field 'tvHeader'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    // rc_layout is stored as a plain View, so it needs no castView step.
    target.rc_layout = (View) finder.findRequiredView(source, R.id.rc_layout, "field 'rc_layout'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.frameLayout = (AnimationFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'"), R.id.frame_layout, "field 'frameLayout'");
    target.ivBacks = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_backs, "field 'ivBacks'"), R.id.iv_backs, "field 'ivBacks'");
    target.appbar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
    target.nsView = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.ns_view, "field 'nsView'"), R.id.ns_view, "field 'nsView'");
    target.dcn = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.dcn, "field 'dcn'"), R.id.dcn, "field 'dcn'");
    target.mDanmuView = (DanmuView) finder.castView((View) finder.findRequiredView(source, R.id.mDanmuView, "field 'mDanmuView'"), R.id.mDanmuView, "field 'mDanmuView'");
    ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    ((View) finder.findRequiredView(source, R.id.iv_menue, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
  }

  @Override
  public void unbind(T target) {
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
  }
}
