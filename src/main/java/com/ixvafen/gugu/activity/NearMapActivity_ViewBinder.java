package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a NearMapActivity. The returned Unbinder releases its views.
 */
public final class NearMapActivity_ViewBinder implements ViewBinder<NearMapActivity> {
  @Override
  public Unbinder bind(Finder finder, NearMapActivity target, Object source) {
    return new NearMapActivity_ViewBinding<>(target, finder, source);
  }
}
