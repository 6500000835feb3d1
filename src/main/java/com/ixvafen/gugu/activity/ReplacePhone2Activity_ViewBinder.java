/*
 * Creates the ReplacePhone2Activity_ViewBinding that binds ReplacePhone2Activity's views from
 * source, and returns it as the Unbinder that later releases them.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplacePhone2Activity_ViewBinder implements ViewBinder<ReplacePhone2Activity> {
  @Override
  public Unbinder bind(Finder finder, ReplacePhone2Activity target, Object source) {
    return new ReplacePhone2Activity_ViewBinding<>(target, finder, source);
  }
}
