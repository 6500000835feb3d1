/*
 * Butter Knife ViewBinder for HotAirBallActivity; bind returns a new
 * HotAirBallActivity_ViewBinding as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotAirBallActivity_ViewBinder implements ViewBinder<HotAirBallActivity> {
  @Override
  public Unbinder bind(Finder finder, HotAirBallActivity target, Object source) {
    return new HotAirBallActivity_ViewBinding<>(target, finder, source);
  }
}
