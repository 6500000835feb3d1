/*
 * Builds a StartActivity_ViewBinding for the target and returns it as the Unbinder that later
 * clears rl_top and mTvNum.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartActivity_ViewBinder implements ViewBinder<StartActivity> {
  @Override
  public Unbinder bind(Finder finder, StartActivity target, Object source) {
    return new StartActivity_ViewBinding<>(target, finder, source);
  }
}
