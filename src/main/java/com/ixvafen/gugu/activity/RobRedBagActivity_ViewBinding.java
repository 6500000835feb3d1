/*
 * Fills RobRedBagActivity's cardsRob field with the StackCardsView from the layout, throwing if
 * cards_rob is missing or of another type. unbind nulls the field and then target, so a second
 * call throws.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;

public class RobRedBagActivity_ViewBinding<T extends RobRedBagActivity> implements Unbinder {
  protected T target;

  public RobRedBagActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cardsRob = finder.findRequiredViewAsType(source, R.id.cards_rob, "field 'cardsRob'", StackCardsView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardsRob = null;

    this.target = null;
  }
}
