/*
 * Binds MatchActivity's views with ButterKnife. The constructor finds five views in source and
 * stores them on the target. Three of them, iv_me, iv_msg and iv_logo, also get debouncing click
 * listeners that forward to target.onViewClicked. unbind nulls those fields, detaches the
 * listeners and drops the target, and it may run only once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.skyfishjy.library.RippleBackground;
import com.ixvafen.gugu.R;

public class MatchActivity_ViewBinding<T extends MatchActivity> implements Unbinder {

  protected T target;

  private View mIvMeClickView;

  private View mIvMsgClickView;

  private View mIvLogoClickView;

  /**
   * The lookups run in order. A missing ID or a view of the wrong class makes the Finder throw
   * IllegalStateException, which leaves the later fields unset.
   */
  public MatchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View mIvMeView = finder.findRequiredView(source, R.id.iv_me, "field 'mIvMe' and method 'onViewClicked'");
    target.mIvMe = finder.castView(mIvMeView, R.id.iv_me, "field 'mIvMe'", ImageView.class);
    mIvMeClickView = mIvMeView;
    mIvMeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View mIvMsgView = finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = finder.castView(mIvMsgView, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    mIvMsgClickView = mIvMsgView;
    mIvMsgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View mIvLogoView = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'onViewClicked'");
    target.mIvLogo = finder.castView(mIvLogoView, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    mIvLogoClickView = mIvLogoView;
    mIvLogoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // centerImage and content get no listeners, and the content view must be a RippleBackground.
    target.mCenterImage = finder.findRequiredViewAsType(source, R.id.centerImage, "field 'mCenterImage'", ImageView.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RippleBackground.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMe = null;
    target.mIvMsg = null;
    target.mIvLogo = null;
    target.mCenterImage = null;
    target.mContent = null;

    // Removing the listeners drops their captured reference to the activity, so these views no
    // longer forward clicks to it.
    mIvMeClickView.setOnClickListener(null);
    mIvMeClickView = null;
    mIvMsgClickView.setOnClickListener(null);
    mIvMsgClickView = null;
    mIvLogoClickView.setOnClickListener(null);
    mIvLogoClickView = null;

    this.target = null;
  }
}
