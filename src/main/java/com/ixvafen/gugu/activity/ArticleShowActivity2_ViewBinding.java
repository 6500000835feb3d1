/*
 * Binds ArticleShowActivity2's StackCardsView, its RelativeLayout container and its back image.
 * Clicks on the back image call the no-argument onViewClicked. unbind nulls the three fields and
 * removes the listener.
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

public class ArticleShowActivity2_ViewBinding<T extends ArticleShowActivity2> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the iv_back view.
   */
  private View view2131297404;

  public ArticleShowActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.cardsWeb = finder.findRequiredViewAsType(source, R.id.cards_web, "field 'cardsWeb'", StackCardsView.class);
    target.relWebCard = finder.findRequiredViewAsType(source, R.id.rel_web_card, "field 'relWebCard'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's onViewClicked takes no
        // argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardsWeb = null;
    target.relWebCard = null;
    target.ivBack = null;

    view2131297404.setOnClickListener(null);
    view2131297404 = null;

    this.target = null;
  }
}
