/*
 * Binds TodayThingsPop's views by returning a new TodayThingsPop_ViewBinding built from the
 * target, finder and source.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TodayThingsPop_ViewBinder implements ViewBinder<TodayThingsPop> {
  @Override
  public Unbinder bind(Finder finder, TodayThingsPop target, Object source) {
    return new TodayThingsPop_ViewBinding<>(target, finder, source);
  }
}
