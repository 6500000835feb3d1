/*
 * Butter Knife entry point that builds a RedBagWalletTixianActivity_ViewBinding for the target and
 * source; the returned Unbinder undoes it.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedBagWalletTixianActivity_ViewBinder
  implements ViewBinder<RedBagWalletTixianActivity>
{
  @Override
  public Unbinder bind(Finder finder, RedBagWalletTixianActivity target, Object source) { return new RedBagWalletTixianActivity_ViewBinding<>(target, finder, source); }
}
