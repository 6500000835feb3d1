/*
 * Butter Knife's binder factory for WebEarthFragment. bind returns a WebEarthFragment_ViewBinding,
 * which looks up the views and attaches the click listeners straight away.
 */
package com.ixvafen.gugu.earth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebEarthFragment_ViewBinder implements ViewBinder<WebEarthFragment> {
  @Override
  public Unbinder bind(Finder finder, WebEarthFragment target, Object source) {
    return new WebEarthFragment_ViewBinding<>(target, finder, source);
  }
}
