/*
 * Creates a SwitchWeixin2Activity_ViewBinding for the given activity and returns it as the
 * Unbinder that later releases its views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SwitchWeixin2Activity_ViewBinder implements ViewBinder<SwitchWeixin2Activity> {
  @Override
  public Unbinder bind(Finder finder, SwitchWeixin2Activity target, Object source) {
    return new SwitchWeixin2Activity_ViewBinding<>(target, finder, source);
  }
}
