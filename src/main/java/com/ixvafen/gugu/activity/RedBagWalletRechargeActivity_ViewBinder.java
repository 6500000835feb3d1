/*
 * Used by ButterKnife to bind RedBagWalletRechargeActivity: bind creates a
 * RedBagWalletRechargeActivity_ViewBinding for the target, finder and source and returns it as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedBagWalletRechargeActivity_ViewBinder implements ViewBinder<RedBagWalletRechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, RedBagWalletRechargeActivity target, Object source) {
    return new RedBagWalletRechargeActivity_ViewBinding<>(target, finder, source);
  }
}
