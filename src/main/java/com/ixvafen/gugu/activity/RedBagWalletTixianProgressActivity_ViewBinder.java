/*
 * Butter Knife entry point that creates the progress screen's binding; the returned Unbinder later
 * clears it.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedBagWalletTixianProgressActivity_ViewBinder
  implements ViewBinder<RedBagWalletTixianProgressActivity>
{
  @Override
  public Unbinder bind(Finder finder, RedBagWalletTixianProgressActivity target, Object source) { return new RedBagWalletTixianProgressActivity_ViewBinding<>(target, finder, source); }
}
