/*
 * ButterKnife entry point for PicsActivity: bind builds and returns the binding as its Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PicsActivity_ViewBinder implements ViewBinder<PicsActivity> {
  @Override
  public Unbinder bind(Finder finder, PicsActivity target, Object source) {
    return new PicsActivity_ViewBinding<>(target, finder, source);
  }
}
