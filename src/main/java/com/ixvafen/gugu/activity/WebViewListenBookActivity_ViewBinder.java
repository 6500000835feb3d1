/*
 * Binds a WebViewListenBookActivity by creating its WebViewListenBookActivity_ViewBinding from the
 * finder and source, and returns it as the Unbinder the caller keeps.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewListenBookActivity_ViewBinder implements ViewBinder<WebViewListenBookActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewListenBookActivity target, Object source) {
    return new WebViewListenBookActivity_ViewBinding<>(target, finder, source);
  }
}
