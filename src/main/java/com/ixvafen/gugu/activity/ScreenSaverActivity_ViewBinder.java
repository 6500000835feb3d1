/*
 * Binds a ScreenSaverActivity by returning a new ScreenSaverActivity_ViewBinding for the given
 * finder and source, used as its Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScreenSaverActivity_ViewBinder implements ViewBinder<ScreenSaverActivity> {
  @Override
  public Unbinder bind(Finder finder, ScreenSaverActivity target, Object source) {
    return new ScreenSaverActivity_ViewBinding<>(target, finder, source);
  }
}
