/*
 * Assigns two views from the layout to ArticleShowActivity fields when constructed and nulls them
 * on unbind, with no click listeners.
 */
package com.ixvafen.gugu.activity;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;

public class ArticleShowActivity_ViewBinding<T extends ArticleShowActivity> implements Unbinder {
  protected T target;

  public ArticleShowActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // layout must contain both ids with these types.
    target.cardsWeb = finder.findRequiredViewAsType(source, R.id.cards_web, "field 'cardsWeb'", StackCardsView.class);
    target.relWebCard = finder.findRequiredViewAsType(source, R.id.rel_web_card, "field 'relWebCard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardsWeb = null;
    target.relWebCard = null;

    this.target = null;
  }
}
