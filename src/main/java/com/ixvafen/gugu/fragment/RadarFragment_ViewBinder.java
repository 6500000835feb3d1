/*
 * Butter Knife entry point: creates the RadarFragment_ViewBinding that binds the target's views
 * and click handlers from source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RadarFragment_ViewBinder implements ViewBinder<com.ixvafen.gugu.fragment.RadarFragment> {
  @Override
  public Unbinder bind(Finder finder, com.ixvafen.gugu.fragment.RadarFragment target, Object source
  ) {
    return new RadarFragment_ViewBinding<>(target, finder, source);
  }
}
