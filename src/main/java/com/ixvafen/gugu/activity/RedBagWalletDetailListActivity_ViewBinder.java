/*
 * Creates the view binding for a RedBagWalletDetailListActivity; the returned Unbinder is what
 * later clears those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedBagWalletDetailListActivity_ViewBinder implements ViewBinder<RedBagWalletDetailListActivity> {
  @Override
  public Unbinder bind(Finder finder, RedBagWalletDetailListActivity target, Object source) {
    return new RedBagWalletDetailListActivity_ViewBinding<>(target, finder, source);
  }
}
