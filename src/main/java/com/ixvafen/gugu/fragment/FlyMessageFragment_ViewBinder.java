/*
 * Gives Butter Knife the binding for a FlyMessageFragment by building a
 * FlyMessageFragment_ViewBinding over source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** @noinspection ALL*/
public final class FlyMessageFragment_ViewBinder implements ViewBinder<FlyMessageFragment> {
  @Override
  public Unbinder bind(Finder finder, FlyMessageFragment target, Object source) {
    return new FlyMessageFragment_ViewBinding<>(target, finder, source);
  }
}
