/*
 * Creates the LanguageActivity view binding for a target and source, and returns it as the
 * Unbinder that releases those views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LanguageActivity_ViewBinder implements ViewBinder<LanguageActivity> {
  @Override
  public Unbinder bind(Finder finder, LanguageActivity target, Object source) {
    return new LanguageActivity_ViewBinding<>(target, finder, source);
  }
}
