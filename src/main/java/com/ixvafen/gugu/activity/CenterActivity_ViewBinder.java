package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a CenterActivity. The returned Unbinder releases its views.
 */
public final class CenterActivity_ViewBinder implements ViewBinder<CenterActivity> {
  @Override
  public Unbinder bind(Finder finder, CenterActivity target, Object source) {
    return new CenterActivity_ViewBinding<>(target, finder, source);
  }
}
