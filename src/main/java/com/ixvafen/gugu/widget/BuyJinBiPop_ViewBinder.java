/*
 * Butter Knife entry point that creates the view binding for a BuyJinBiPop.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyJinBiPop_ViewBinder implements ViewBinder<BuyJinBiPop> {
  @Override
  public Unbinder bind(Finder finder, BuyJinBiPop target, Object source) {
    return new BuyJinBiPop_ViewBinding<>(target, finder, source);
  }
}
