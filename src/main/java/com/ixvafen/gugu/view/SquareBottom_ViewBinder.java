/*
 * Gives ButterKnife a binder for SquareBottom that creates a SquareBottom_ViewBinding for the
 * given target and source.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareBottom_ViewBinder implements ViewBinder<SquareBottom> {
  @Override
  public Unbinder bind(Finder finder, SquareBottom target, Object source) {
    return new SquareBottom_ViewBinding<>(target, finder, source);
  }
}
