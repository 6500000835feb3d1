/*
 * Butter Knife entry point for OverWeiBoPop, returning the binding that wires its views and
 * clicks; the Unbinder undoes it.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverWeiBoPop_ViewBinder implements ViewBinder<OverWeiBoPop> {
  @Override
  public Unbinder bind(Finder finder, OverWeiBoPop target, Object source) {
    return new OverWeiBoPop_ViewBinding<>(target, finder, source);
  }
}
