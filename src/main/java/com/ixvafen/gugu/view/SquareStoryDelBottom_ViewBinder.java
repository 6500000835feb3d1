/*
 * Builds a SquareStoryDelBottom_ViewBinding for the target; the returned Unbinder later removes
 * the click handlers that binding attaches.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareStoryDelBottom_ViewBinder implements ViewBinder<SquareStoryDelBottom> {
  @Override
  public Unbinder bind(Finder finder, SquareStoryDelBottom target, Object source) {
    return new SquareStoryDelBottom_ViewBinding<>(target, finder, source);
  }
}
