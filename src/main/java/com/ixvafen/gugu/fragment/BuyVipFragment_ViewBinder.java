/*
 * Lets ButterKnife bind a BuyVipFragment by building a BuyVipFragment_ViewBinding, which does the
 * lookups and serves as the Unbinder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyVipFragment_ViewBinder implements ViewBinder<BuyVipFragment> {
  @Override
  public Unbinder bind(Finder finder, BuyVipFragment target, Object source) {
    return new BuyVipFragment_ViewBinding<>(target, finder, source);
  }
}
