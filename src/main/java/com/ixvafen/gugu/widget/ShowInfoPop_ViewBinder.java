/*
 * Supplies ShowInfoPop bindings by creating a ShowInfoPop_ViewBinding for the given target and
 * source.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowInfoPop_ViewBinder implements ViewBinder<ShowInfoPop> {
  @Override
  public Unbinder bind(Finder finder, ShowInfoPop target, Object source) {
    return new ShowInfoPop_ViewBinding<>(target, finder, source);
  }
}
