/*
 * Gives ButterKnife the binding step for AuthCenterActivity: it constructs
 * AuthCenterActivity_ViewBinding, which is returned as the Unbinder that clears them later.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthCenterActivity_ViewBinder implements ViewBinder<AuthCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, AuthCenterActivity target, Object source) {
    return new AuthCenterActivity_ViewBinding<>(target, finder, source);
  }
}
