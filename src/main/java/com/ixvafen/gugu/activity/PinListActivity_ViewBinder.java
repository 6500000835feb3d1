/*
 * Builds a PinListActivity_ViewBinding for the target and returns it as the Unbinder the caller
 * keeps in order to release the bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinListActivity_ViewBinder implements ViewBinder<PinListActivity> {
  @Override
  public Unbinder bind(Finder finder, PinListActivity target, Object source) {
    return new PinListActivity_ViewBinding<>(target, finder, source);
  }
}
