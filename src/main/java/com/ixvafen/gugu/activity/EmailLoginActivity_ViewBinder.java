package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a EmailLoginActivity. The returned Unbinder releases its views.
 */
public final class EmailLoginActivity_ViewBinder implements ViewBinder<EmailLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, EmailLoginActivity target, Object source) {
    return new EmailLoginActivity_ViewBinding<>(target, finder, source);
  }
}
