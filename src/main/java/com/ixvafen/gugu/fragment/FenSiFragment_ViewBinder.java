/*
 * Gives Butter Knife the binding for a FenSiFragment by building a FenSiFragment_ViewBinding over
 * source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** @noinspection ALL*/
public final class FenSiFragment_ViewBinder implements ViewBinder<FenSiFragment> {
  @Override
  public Unbinder bind(Finder finder, FenSiFragment target, Object source) {
    return new FenSiFragment_ViewBinding<>(target, finder, source);
  }
}
