/*
 * Binds a WebViewHealthAndSafetyActivity by creating its
 * WebViewHealthAndSafetyActivity_ViewBinding from the finder and source, and returns it as the
 * Unbinder to release later.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewHealthAndSafetyActivity_ViewBinder implements ViewBinder<WebViewHealthAndSafetyActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewHealthAndSafetyActivity target, Object source) {
    return new WebViewHealthAndSafetyActivity_ViewBinding<>(target, finder, source);
  }
}
