/*
 * Creates the binding for UserProtocolActivity from a finder and source, and returns the Unbinder
 * that must later release its views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProtocolActivity_ViewBinder implements ViewBinder<UserProtocolActivity> {
  @Override
  public Unbinder bind(final Finder finder, final UserProtocolActivity target, Object source) {
    return new UserProtocolActivity_ViewBinding<>(target, finder, source);
  }
}
