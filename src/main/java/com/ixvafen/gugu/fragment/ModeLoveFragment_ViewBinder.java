/*
 * Creates a ModeLoveFragment_ViewBinding for the given target and source, passing the Finder
 * through so the views are found there.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModeLoveFragment_ViewBinder implements ViewBinder<ModeLoveFragment> {
  @Override
  public Unbinder bind(Finder finder, ModeLoveFragment target, Object source) {
    return new ModeLoveFragment_ViewBinding<>(target, finder, source);
  }
}
