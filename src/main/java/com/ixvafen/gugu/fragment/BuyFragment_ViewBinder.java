/*
 * Lets ButterKnife bind a BuyFragment by creating a BuyFragment_ViewBinding, whose returned
 * Unbinder later clears those same bindings.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyFragment_ViewBinder implements ViewBinder<BuyFragment> {
  @Override
  public Unbinder bind(Finder finder, BuyFragment target, Object source) {
    return new BuyFragment_ViewBinding<>(target, finder, source);
  }
}
