package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills CeshiActivity's views and click listeners.
 */
public final class CeshiActivity_ViewBinder implements ViewBinder<CeshiActivity> {
  @Override
  public Unbinder bind(Finder finder, CeshiActivity target, Object source) {
    return new CeshiActivity_ViewBinding<>(target, finder, source);
  }
}
