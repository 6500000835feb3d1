/*
 * Butter Knife binder entry point that creates a PinFragment_ViewBinding for the target and view
 * source and returns it as the Unbinder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinFragment_ViewBinder implements ViewBinder<PinFragment> {
  @Override
  public Unbinder bind(Finder finder, PinFragment target, Object source) {
    return new PinFragment_ViewBinding<>(target, finder, source);
  }
}
