/*
 * Creates a SuibiEditWorkActivity_ViewBinding for the given activity and returns it as the
 * Unbinder that later clears its views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuibiEditWorkActivity_ViewBinder implements ViewBinder<SuibiEditWorkActivity> {
  @Override
  public Unbinder bind(Finder finder, SuibiEditWorkActivity target, Object source) {
    return new SuibiEditWorkActivity_ViewBinding<>(target, finder, source);
  }
}
