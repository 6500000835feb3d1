package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for this fragment; it only builds the binding class below.
 */
public final class ChongZhiFragment_ViewBinder implements ViewBinder<ChongZhiFragment> {
  @Override
  public Unbinder bind(Finder finder, ChongZhiFragment target, Object source) {
    return new ChongZhiFragment_ViewBinding<>(target, finder, source);
  }
}
