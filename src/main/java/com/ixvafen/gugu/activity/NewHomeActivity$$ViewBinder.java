package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

/**
 * Binds card_stack_view into cardStackView. After unbind the field is null.
 */
public class NewHomeActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.NewHomeActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_stack_view, "field 'cardStackView'");
    target.cardStackView = finder.castView(view, R.id.card_stack_view, "field 'cardStackView'");
  }

  @Override
  public void unbind(T target) {
    target.cardStackView = null;
  }
}
