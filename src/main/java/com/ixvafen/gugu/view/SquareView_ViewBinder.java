/*
 * Builds a SquareView_ViewBinding, which fills SquareView's view fields, and returns it as the
 * Unbinder that clears them.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareView_ViewBinder implements ViewBinder<SquareView> {
  @Override
  public Unbinder bind(Finder finder, SquareView target, Object source) {
    return new SquareView_ViewBinding<>(target, finder, source);
  }
}
