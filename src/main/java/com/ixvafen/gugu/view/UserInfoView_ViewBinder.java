/*
 * Builds a UserInfoView_ViewBinding, which assigns UserInfoView's view fields, and returns it as
 * the Unbinder that clears them.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoView_ViewBinder implements ViewBinder<UserInfoView> {
  @Override
  public Unbinder bind(Finder finder, UserInfoView target, Object source) {
    return new UserInfoView_ViewBinding<>(target, finder, source);
  }
}
