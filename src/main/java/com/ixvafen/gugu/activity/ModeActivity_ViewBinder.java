package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a ModeActivity. The returned Unbinder releases its views.
 */
public final class ModeActivity_ViewBinder implements ViewBinder<ModeActivity> {
  @Override
  public Unbinder bind(Finder finder, ModeActivity target, Object source) {
    return new ModeActivity_ViewBinding<>(target, finder, source);
  }
}
