/*
 * Butter Knife entry point for OverTimePop, returning the binding that wires its label and
 * buttons; the Unbinder undoes it.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverTimePop_ViewBinder implements ViewBinder<OverTimePop> {
  @Override
  public Unbinder bind(Finder finder, OverTimePop target, Object source) {
    return new OverTimePop_ViewBinding<>(target, finder, source);
  }
}
