package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a NotifySettingActivity. The returned Unbinder releases its views.
 */
public final class NotifySettingActivity_ViewBinder implements ViewBinder<NotifySettingActivity> {
  @Override
  public Unbinder bind(Finder finder, NotifySettingActivity target, Object source) {
    return new NotifySettingActivity_ViewBinding<>(target, finder, source);
  }
}
