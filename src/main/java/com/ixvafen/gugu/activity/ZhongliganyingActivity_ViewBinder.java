/*
 * Creates a ZhongliganyingActivity_ViewBinding for the given activity and returns it as the
 * Unbinder that later releases its views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhongliganyingActivity_ViewBinder implements ViewBinder<ZhongliganyingActivity> {
  @Override
  public Unbinder bind(Finder finder, ZhongliganyingActivity target, Object source) {
    return new ZhongliganyingActivity_ViewBinding<>(target, finder, source);
  }
}
