/*
 * Lets ButterKnife bind a CoinBuySuperNumPop by creating its CoinBuySuperNumPop_ViewBinding, which
 * does the lookups and sets the listeners.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinBuySuperNumPop_ViewBinder implements ViewBinder<CoinBuySuperNumPop> {
  @Override
  public Unbinder bind(Finder finder, CoinBuySuperNumPop target, Object source) {
    return new CoinBuySuperNumPop_ViewBinding<>(target, finder, source);
  }
}
