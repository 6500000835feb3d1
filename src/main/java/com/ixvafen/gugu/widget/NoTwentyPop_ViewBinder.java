/*
 * Butter Knife entry point for NoTwentyPop, returning the binding that fills its views; the
 * Unbinder clears them.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoTwentyPop_ViewBinder implements ViewBinder<NoTwentyPop> {
  @Override
  public Unbinder bind(Finder finder, NoTwentyPop target, Object source) {
    return new NoTwentyPop_ViewBinding<>(target, finder, source);
  }
}
