package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a StartLoginActivity. The returned Unbinder releases its views.
 */
public final class StartLoginActivity_ViewBinder implements ViewBinder<StartLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, StartLoginActivity target, Object source) {
    return new StartLoginActivity_ViewBinding<>(target, finder, source);
  }
}
