/*
 * Tells ButterKnife how to bind a PinGuanzhuFragment, by creating its view binding over the given
 * source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinGuanzhuFragment_ViewBinder implements ViewBinder<PinGuanzhuFragment> {
  @Override
  public Unbinder bind(Finder finder, PinGuanzhuFragment target, Object source) {
    return new PinGuanzhuFragment_ViewBinding<>(target, finder, source);
  }
}
