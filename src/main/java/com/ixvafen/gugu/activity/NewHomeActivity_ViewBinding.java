/*
 * Finds card_stack_view in source and stores it in the target's cardStackView as a CardStackView,
 * failing if it is missing or of another type; unbind clears the field and the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import com.yuyakaido.android.cardstackview.CardStackView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds NewHomeActivity's views; unbind it once.
 */
public class NewHomeActivity_ViewBinding<T extends NewHomeActivity> implements Unbinder {
  protected T target;


  public NewHomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.cardStackView = finder.findRequiredViewAsType(source, R.id.card_stack_view, "field 'cardStackView'", CardStackView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardStackView = null;

    this.target = null;
  }
}
