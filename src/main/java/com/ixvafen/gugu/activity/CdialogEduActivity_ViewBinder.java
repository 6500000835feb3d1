/*
 * Entry point for CdialogEduActivity: bind() constructs the matching ViewBinding, which binds
 * right away, and returns it as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CdialogEduActivity_ViewBinder implements ViewBinder<CdialogEduActivity> {
  @Override
  public Unbinder bind(Finder finder, CdialogEduActivity target, Object source) {
    return new CdialogEduActivity_ViewBinding<>(target, finder, source);
  }
}
