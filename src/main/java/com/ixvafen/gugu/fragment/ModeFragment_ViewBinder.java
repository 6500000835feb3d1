/*
 * Creates a ModeFragment_ViewBinding for the given target and source, passing the Finder through
 * for view lookup.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModeFragment_ViewBinder implements ViewBinder<ModeFragment> {
  @Override
  public Unbinder bind(Finder finder, ModeFragment target, Object source) {
    return new ModeFragment_ViewBinding<>(target, finder, source);
  }
}
