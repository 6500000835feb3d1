/*
 * Creates the WebUrlActivity binding from the finder and source, and hands it back as the Unbinder
 * for later release.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebUrlActivity_ViewBinder implements ViewBinder<WebUrlActivity> {
  @Override
  public Unbinder bind(final Finder finder, final WebUrlActivity target, Object source) {
    return new WebUrlActivity_ViewBinding<>(target, finder, source);
  }
}
