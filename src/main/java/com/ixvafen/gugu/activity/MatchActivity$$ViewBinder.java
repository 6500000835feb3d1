/*
 * Binds the five views of the matching screen to MatchActivity fields. The me, message and logo
 * icons each get a debounced click listener that passes the tapped view to onViewClicked, which
 * tells them apart by id. The inner image and the ripple layout are only stored. unbind clears all
 * five fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class MatchActivity$$ViewBinder<T extends MatchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing. Its text names the field and the method for
    // that error message.
    view = finder.findRequiredView(source, R.id.iv_me, "field 'mIvMe' and method 'onViewClicked'");
    target.mIvMe = finder.castView(view, R.id.iv_me, "field 'mIvMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = finder.castView(view, R.id.iv_msg, "field 'mIvMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'onViewClicked'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // centerImage and content are stored without any click handling.
    target.mCenterImage = finder.castView(finder.findRequiredView(source, R.id.centerImage, "field 'mCenterImage'"), R.id.centerImage, "field 'mCenterImage'");
    target.mContent = finder.castView(finder.findRequiredView(source, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'");
  }

  /**
   * Clears the same five fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.mIvMe = null;
    target.mIvMsg = null;
    target.mIvLogo = null;
    target.mCenterImage = null;
    target.mContent = null;
  }
}
