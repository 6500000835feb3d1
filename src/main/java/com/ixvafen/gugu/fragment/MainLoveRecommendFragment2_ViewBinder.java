/*
 * Supplies MainLoveRecommendFragment2's Unbinder by constructing its binding, which performs all
 * view lookups and click wiring right away.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainLoveRecommendFragment2_ViewBinder implements ViewBinder<MainLoveRecommendFragment2> {
  @Override
  public Unbinder bind(Finder finder, MainLoveRecommendFragment2 target, Object source) {
    return new MainLoveRecommendFragment2_ViewBinding<>(target, finder, source);
  }
}
