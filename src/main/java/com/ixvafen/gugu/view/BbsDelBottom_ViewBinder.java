/*
 * Creates the binding that wires a BbsDelBottom target's click handling from the given finder and
 * source.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BbsDelBottom_ViewBinder implements ViewBinder<BbsDelBottom> {
  @Override
  public Unbinder bind(Finder finder, BbsDelBottom target, Object source) {
    return new BbsDelBottom_ViewBinding<>(target, finder, source);
  }
}
