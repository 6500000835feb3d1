/*
 * Gives ButterKnife the Unbinder for MainLoveRecommendFragment3 by building its binding, which
 * binds every view during construction.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainLoveRecommendFragment3_ViewBinder implements ViewBinder<MainLoveRecommendFragment3> {
  @Override
  public Unbinder bind(Finder finder, MainLoveRecommendFragment3 target, Object source) {
    return new MainLoveRecommendFragment3_ViewBinding<>(target, finder, source);
  }
}
