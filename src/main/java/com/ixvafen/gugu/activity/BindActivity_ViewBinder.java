package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a BindActivity. The returned Unbinder releases its views.
 */
public final class BindActivity_ViewBinder implements ViewBinder<BindActivity> {
  @Override
  public Unbinder bind(Finder finder, BindActivity target, Object source) {
    return new BindActivity_ViewBinding<>(target, finder, source);
  }
}
