/*
 * Binds a BuyVipActivity by creating a BuyVipActivity_ViewBinding for the given finder and source,
 * returned as its Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyVipActivity_ViewBinder implements ViewBinder<BuyVipActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyVipActivity target, Object source) {
    return new BuyVipActivity_ViewBinding<>(target, finder, source);
  }
}
