package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a ReleaseDynamicsActivity. The returned Unbinder releases its views.
 */
public final class ReleaseDynamicsActivity_ViewBinder implements ViewBinder<ReleaseDynamicsActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseDynamicsActivity target, Object source) {
    return new ReleaseDynamicsActivity_ViewBinding<>(target, finder, source);
  }
}
