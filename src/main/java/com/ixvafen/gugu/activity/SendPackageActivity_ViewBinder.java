/*
 * Butter Knife entry point that binds a SendPackageActivity's views by building its
 * SendPackageActivity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendPackageActivity_ViewBinder implements ViewBinder<SendPackageActivity> {
  @Override
  public Unbinder bind(Finder finder, SendPackageActivity target, Object source) {
    return new SendPackageActivity_ViewBinding<>(target, finder, source);
  }
}
