package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a CenterSettingActivity. The returned Unbinder releases its views.
 */
public final class CenterSettingActivity_ViewBinder implements ViewBinder<CenterSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, CenterSettingActivity target, Object source) {
    return new CenterSettingActivity_ViewBinding<>(target, finder, source);
  }
}
