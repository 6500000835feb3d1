package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a BuyActivity. The returned Unbinder releases its views.
 */
public final class BuyActivity_ViewBinder implements ViewBinder<BuyActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyActivity target, Object source) {
    return new BuyActivity_ViewBinding<>(target, finder, source);
  }
}
