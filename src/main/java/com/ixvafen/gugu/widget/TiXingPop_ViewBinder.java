/*
 * Supplies TiXingPop bindings by creating a TiXingPop_ViewBinding for the given target and source.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiXingPop_ViewBinder implements ViewBinder<TiXingPop> {
  @Override
  public Unbinder bind(Finder finder, TiXingPop target, Object source) {
    return new TiXingPop_ViewBinding<>(target, finder, source);
  }
}
