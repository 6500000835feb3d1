package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for EmailLoginActivity; keep the returned Unbinder to release it later.
 */
@SuppressWarnings("Convert2Diamond")
public final class EmailLoginActivity_ViewBinder implements ViewBinder<EmailLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, EmailLoginActivity target, Object source) {
    return new EmailLoginActivity_ViewBinding<EmailLoginActivity>(target, finder, source);
  }
}
