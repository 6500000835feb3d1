/*
 * Gives ButterKnife a LoginOtherActivity binding: bind builds a LoginOtherActivity_ViewBinding
 * over source, whose unbind later releases the bound views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginOtherActivity_ViewBinder implements ViewBinder<LoginOtherActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginOtherActivity target, Object source) {
    return new LoginOtherActivity_ViewBinding<>(target, finder, source);
  }
}
