/*
 * Creates the view binding for a GoogleVipActivity; the returned Unbinder is what later releases
 * those views and click listeners.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoogleVipActivity_ViewBinder implements ViewBinder<GoogleVipActivity> {
  @Override
  public Unbinder bind(Finder finder, GoogleVipActivity target, Object source) {
    return new GoogleVipActivity_ViewBinding<>(target, finder, source);
  }
}
