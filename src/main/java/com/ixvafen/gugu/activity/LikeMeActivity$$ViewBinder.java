/*
 * Connects the views of the like-me screen to the fields of a LikeMeActivity, and sends taps on
 * its two clickable views to onViewClicked. bind finds each view by id in source, casts it to the
 * field's type and stores it on target. unbind clears the same six fields, so the activity stops
 * holding the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class LikeMeActivity$$ViewBinder<T extends LikeMeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout. The text names the field and
    // the method for that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores further taps until the first one has been handled, then
    // passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikeMe = finder.castView(finder.findRequiredView(source, R.id.tv_like_me, "field 'tvLikeMe'"), R.id.tv_like_me, "field 'tvLikeMe'");
    target.gvLikeMe = finder.castView(finder.findRequiredView(source, R.id.gv_like_me, "field 'gvLikeMe'"), R.id.gv_like_me, "field 'gvLikeMe'");
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, 
        R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.ivLogo = finder.castView(finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
  }

  /**
   * Sets every field that bind assigned back to null.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvLikeMe = null;
    target.gvLikeMe = null;
    target.imInfo = null;
    target.swipeRefreshLayout = null;
    target.ivLogo = null;
  }
}
