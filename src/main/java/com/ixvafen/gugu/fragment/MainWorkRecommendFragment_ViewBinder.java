/*
 * Creates the ButterKnife binding for a MainWorkRecommendFragment; the returned Unbinder releases
 * its views and click listeners.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainWorkRecommendFragment_ViewBinder implements ViewBinder<MainWorkRecommendFragment> {
  @Override
  public Unbinder bind(Finder finder, MainWorkRecommendFragment target, Object source) {
    return new MainWorkRecommendFragment_ViewBinding<>(target, finder, source);
  }
}
