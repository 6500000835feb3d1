/*
 * Looks up the dialog activity's views in the source by resource id, stores them in the activity's
 * fields, and routes the back image's clicks to the activity's onViewClicked; unbind later
 * reverses all of this. The constructor must run before the activity reads any bound field. unbind
 * may be called once, since a second call finds the target cleared and throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.beyondsw.lib.widget.StackCardsView;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.Superlike;

public class UserDelctivityDialogActivity_ViewBinding<T extends UserDelctivityDialogActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The listener captures the target, so
   * without removal the view would keep the activity reachable.
   */
  private View ivBackView;

  public UserDelctivityDialogActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type. A failure partway keeps the fields already set and returns no
    // Unbinder.
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", Superlike.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeat taps that arrive before the debouncer's reset runs on the main thread are dropped, so
    // a quick double tap calls onViewClicked once. The handler gets the tapped view and can check
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", GeneralRoundFrameLayout.class);
    target.imSuperLike = finder.findRequiredViewAsType(source, R.id.im_super_like, "field 'imSuperLike'", ImageView.class);
    target.scrollBar = finder.findRequiredView(source, R.id.scrollBar, "field 'scrollBar'");
    target.relSbar = finder.findRequiredViewAsType(source, R.id.rel_sbar, "field 'relSbar'", RelativeLayout.class);
    target.v_line = finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.center_super_like = finder.findRequiredViewAsType(source, R.id.center_super_like, "field 'center_super_like'", ImageView.class);
    target.cards = finder.findRequiredViewAsType(source, R.id.cards, "field 'cards'", StackCardsView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an unbinding already done, so calling unbind again throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.ivBack = null;
    target.ivLogo = null;
    target.rel = null;
    target.imSuperLike = null;
    target.scrollBar = null;
    target.relSbar = null;
    target.v_line = null;
    target.center_super_like = null;
    target.cards = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    this.target = null;
  }
}
