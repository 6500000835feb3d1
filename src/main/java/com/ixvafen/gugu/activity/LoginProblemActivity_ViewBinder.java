/*
 * Gives ButterKnife a LoginProblemActivity binding: bind builds a LoginProblemActivity_ViewBinding
 * over source, and the returned Unbinder later releases those views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginProblemActivity_ViewBinder implements ViewBinder<LoginProblemActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginProblemActivity target, Object source) {
    return new LoginProblemActivity_ViewBinding<>(target, finder, source);
  }
}
