/*
 * Butter Knife entry point that creates the view binding for a BigPicPop.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigPicPop_ViewBinder implements ViewBinder<BigPicPop> {
  @Override
  public Unbinder bind(Finder finder, BigPicPop target, Object source) {
    return new BigPicPop_ViewBinding<>(target, finder, source);
  }
}
