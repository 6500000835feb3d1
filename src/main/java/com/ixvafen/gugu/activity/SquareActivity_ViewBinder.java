/*
 * Lets ButterKnife bind SquareActivity: bind creates a SquareActivity_ViewBinding for the target
 * and source and returns it as the Unbinder the caller keeps for release.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareActivity_ViewBinder implements ViewBinder<SquareActivity> {
  @Override
  public Unbinder bind(Finder finder, SquareActivity target, Object source) {
    return new SquareActivity_ViewBinding<>(target, finder, source);
  }
}
