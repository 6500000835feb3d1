package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills CdialogWorkActivity's views and click listeners.
 */
public final class CdialogWorkActivity_ViewBinder implements ViewBinder<CdialogWorkActivity> {
  @Override
  public Unbinder bind(Finder finder, CdialogWorkActivity target, Object source) {
    return new CdialogWorkActivity_ViewBinding<>(target, finder, source);
  }
}
