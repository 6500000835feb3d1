package com.ixvafen.gugu.activity;

import com.google.android.material.appbar.AppBarLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.ixvafen.gugu.R;

/**
 * Binds only mRecyclerView and app_bar_layout to fields. iv_back, iv_col and iv_push just send
 * their clicks to onViewClicked.
 */
public class MyDynamicActivity$$ViewBinder<T extends MyDynamicActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
      // findRequiredView throws if activity_my_dynamic lacks this id. The same applies to every
      // view looked up here.
      target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
      target.app_bar_layout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'app_bar_layout'"), R.id.app_bar_layout, "field 'app_bar_layout'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      // The debouncing listener drops a rapid second click, so one tap opens at most one screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_push, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
  }

  /**
   * Clears only the two bound fields. The three click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.app_bar_layout = null;
  }
}
