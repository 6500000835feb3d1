/*
 * Builds a SquareDelBottom_ViewBinding for the target; the returned Unbinder later removes the
 * click handlers it attaches.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareDelBottom_ViewBinder implements ViewBinder<SquareDelBottom> {
  @Override
  public Unbinder bind(Finder finder, SquareDelBottom target, Object source) {
    return new SquareDelBottom_ViewBinding<>(target, finder, source);
  }
}
