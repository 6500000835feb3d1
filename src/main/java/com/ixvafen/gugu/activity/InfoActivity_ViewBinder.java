package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a InfoActivity. The returned Unbinder releases its views.
 */
public final class InfoActivity_ViewBinder implements ViewBinder<InfoActivity> {
  @Override
  public Unbinder bind(Finder finder, InfoActivity target, Object source) {
    return new InfoActivity_ViewBinding<>(target, finder, source);
  }
}
