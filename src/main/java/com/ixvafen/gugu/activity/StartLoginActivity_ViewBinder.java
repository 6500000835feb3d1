package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a StartLoginActivity. Keep the returned Unbinder for later release.
 */
public final class StartLoginActivity_ViewBinder implements ViewBinder<StartLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, StartLoginActivity target, Object source) {
    return new StartLoginActivity_ViewBinding<>(target, finder, source);
  }
}
