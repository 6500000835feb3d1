/*
 * Wires UserDelctivity to its card stack, header images and scroll-indicator views, each found by
 * id in the source, and routes back-button clicks to onViewClicked with the tapped view. The
 * binding owns one listener registration and the target reference. unbind must be called once: it
 * drops both, and a later call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;
import com.minminaya.widget.GeneralRoundFrameLayout;

/**
 * Binds the views and clicks UserDelctivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class UserDelctivity_ViewBinding<T extends UserDelctivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can detach its listener, which ends the listener's hold on the
   * target.
   */
  private View view_iv_back;

  public UserDelctivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // cards is looked up first, so a layout lacking it fails here before any listener is attached.
    target.cards = finder.findRequiredViewAsType(source, R.id.cards, "field 'cards'", StackCardsView.class);
    // One lookup serves both the ivBack field and the click handler. castView then checks that the
    // view is an ImageView, and throws with the field name if not.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", GeneralRoundFrameLayout.class);
    target.imSuperLike = finder.findRequiredViewAsType(source, R.id.im_super_like, "field 'imSuperLike'", ImageView.class);
    target.scrollBar = finder.findRequiredViewAsType(source, R.id.scrollBar, "field 'scrollBar'", View.class);
    target.relSbar = finder.findRequiredViewAsType(source, R.id.rel_sbar, "field 'relSbar'", RelativeLayout.class);
    target.v_line = finder.findRequiredViewAsType(source, R.id.v_line, "field 'v_line'", View.class);
    target.center_super_like = finder.findRequiredViewAsType(source, R.id.center_super_like, "field 'center_super_like'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cards = null;
    target.ivBack = null;
    target.ivLogo = null;
    target.rel = null;
    target.imSuperLike = null;
    target.scrollBar = null;
    target.relSbar = null;
    target.v_line = null;
    target.center_super_like = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    this.target = null;
  }
}
