/*
 * Creates the JoinModeActivity view binding for a target and source, and returns it as the
 * Unbinder that releases those views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JoinModeActivity_ViewBinder implements ViewBinder<JoinModeActivity> {
  @Override
  public Unbinder bind(Finder finder, JoinModeActivity target, Object source) {
    return new JoinModeActivity_ViewBinding<>(target, finder, source);
  }
}
