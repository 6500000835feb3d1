package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding. The returned Unbinder must be kept to release the views later.
 */
public final class UserDelctivity_ViewBinder implements ViewBinder<UserDelctivity> {
  @Override
  public Unbinder bind(final Finder finder, final UserDelctivity target, Object source) {
    return new UserDelctivity_ViewBinding<>(target, finder, source);
  }
}
