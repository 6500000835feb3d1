/*
 * Butter Knife entry point that creates the view binding for a BuySuperLikePop.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuySuperLikePop_ViewBinder implements ViewBinder<BuySuperLikePop> {
  @Override
  public Unbinder bind(Finder finder, BuySuperLikePop target, Object source) {
    return new BuySuperLikePop_ViewBinding<>(target, finder, source);
  }
}
