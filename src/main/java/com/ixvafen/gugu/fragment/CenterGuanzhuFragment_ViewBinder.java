package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for this fragment; it only builds the binding class below.
 */
public final class CenterGuanzhuFragment_ViewBinder implements ViewBinder<CenterGuanzhuFragment> {
  @Override
  public Unbinder bind(Finder finder, CenterGuanzhuFragment target, Object source) {
    return new CenterGuanzhuFragment_ViewBinding<>(target, finder, source);
  }
}
