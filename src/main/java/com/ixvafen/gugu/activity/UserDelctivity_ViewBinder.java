package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a UserDelctivity. The returned Unbinder releases its views.
 */
public final class UserDelctivity_ViewBinder implements ViewBinder<UserDelctivity> {
  @Override
  public Unbinder bind(Finder finder, UserDelctivity target, Object source) {
    return new UserDelctivity_ViewBinding<>(target, finder, source);
  }
}
