/*
 * Entry point for CdialogAboutmeActivity: bind() constructs the matching ViewBinding, which binds
 * at once, and returns it as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CdialogAboutmeActivity_ViewBinder implements ViewBinder<CdialogAboutmeActivity> {
  @Override
  public Unbinder bind(Finder finder, CdialogAboutmeActivity target, Object source) {
    return new CdialogAboutmeActivity_ViewBinding<>(target, finder, source);
  }
}
