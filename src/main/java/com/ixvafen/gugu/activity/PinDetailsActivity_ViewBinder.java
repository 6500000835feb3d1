/*
 * ButterKnife entry point for PinDetailsActivity: bind builds its binding and returns it as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinDetailsActivity_ViewBinder implements ViewBinder<PinDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, PinDetailsActivity target, Object source) {
    return new PinDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
