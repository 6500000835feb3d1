/*
 * Stores the StackCardsView with id cards_web into the target's cardsView field and clears that
 * field on unbind; bind fails if the layout lacks that id.
 */
package com.ixvafen.gugu.ui.shabitanchuang;

import android.view.View;

import butterknife.ButterKnife;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;

public class FankuiActivity$$ViewBinder<T extends FankuiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cards_web, "field 'cardsView'");
    target.cardsView = finder.castView(view, R.id.cards_web, "field 'cardsView'");
  }

  @Override
  public void unbind(T target) {
    target.cardsView = null;
  }
}
