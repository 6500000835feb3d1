/*
 * Builds a PairActivity_ViewBinding for the given activity; the Unbinder it returns later clears
 * the bound view and its click listener.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PairActivity_ViewBinder implements ViewBinder<PairActivity> {
  @Override
  public Unbinder bind(Finder finder, PairActivity target, Object source) {
    return new PairActivity_ViewBinding<>(target, finder, source);
  }
}
