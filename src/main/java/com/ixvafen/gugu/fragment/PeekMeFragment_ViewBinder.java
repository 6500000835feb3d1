/*
 * Butter Knife binder entry point that creates a PeekMeFragment_ViewBinding for the given target
 * and view source and returns it as the Unbinder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PeekMeFragment_ViewBinder implements ViewBinder<PeekMeFragment> {
  @Override
  public Unbinder bind(Finder finder, PeekMeFragment target, Object source) {
    return new PeekMeFragment_ViewBinding<>(target, finder, source);
  }
}
