package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a UpActivity. The returned Unbinder releases its views.
 */
public final class UpActivity_ViewBinder implements ViewBinder<UpActivity> {
  @Override
  public Unbinder bind(Finder finder, UpActivity target, Object source) {
    return new UpActivity_ViewBinding<>(target, finder, source);
  }
}
