/*
 * Butter Knife entry point for RedBagWalletActivity: bind returns a new
 * RedBagWalletActivity_ViewBinding for the given target, finder and source, which serves as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedBagWalletActivity_ViewBinder implements ViewBinder<RedBagWalletActivity> {
  @Override
  public Unbinder bind(Finder finder, RedBagWalletActivity target, Object source) {
    return new RedBagWalletActivity_ViewBinding<>(target, finder, source);
  }
}
