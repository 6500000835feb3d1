/*
 * Looks up the cards_web view in source, stores it as a StackCardsView in the activity's cardsView
 * field, and sets that field back to null on unbind.
 */
package com.ixvafen.gugu.ui.shabitanchuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;

public class FankuiActivity_ViewBinding<T extends FankuiActivity> implements Unbinder {
  protected T target;

  public FankuiActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cardsView = finder.findRequiredViewAsType(source, R.id.cards_web, "field 'cardsView'", StackCardsView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cardsView = null;

    this.target = null;
  }
}
