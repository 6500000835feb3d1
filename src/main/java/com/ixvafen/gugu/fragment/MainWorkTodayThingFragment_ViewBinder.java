/*
 * Creates a MainWorkTodayThingFragment_ViewBinding for the given target and source, handing the
 * Finder through so the views are looked up there.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainWorkTodayThingFragment_ViewBinder implements ViewBinder<MainWorkTodayThingFragment> {
  @Override
  public Unbinder bind(Finder finder, MainWorkTodayThingFragment target, Object source) {
    return new MainWorkTodayThingFragment_ViewBinding<>(target, finder, source);
  }
}
