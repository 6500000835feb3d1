/*
 * Builds a PinMainStoryActivity_ViewBinding for the target and returns it as the Unbinder the
 * caller keeps in order to release the bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinMainStoryActivity_ViewBinder implements ViewBinder<PinMainStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, PinMainStoryActivity target, Object source) {
    return new PinMainStoryActivity_ViewBinding<>(target, finder, source);
  }
}
