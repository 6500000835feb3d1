/*
 * Creates a ZilvSearchPeopleActivity_ViewBinding for the given activity and returns it as the
 * Unbinder that later releases its views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZilvSearchPeopleActivity_ViewBinder implements ViewBinder<ZilvSearchPeopleActivity> {
  @Override
  public Unbinder bind(Finder finder, ZilvSearchPeopleActivity target, Object source) {
    return new ZilvSearchPeopleActivity_ViewBinding<>(target, finder, source);
  }
}
