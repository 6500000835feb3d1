/*
 * Binds the settings activity's views: bind returns a CenterSettingNewActivity_ViewBinding built
 * from the given target, finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterSettingNewActivity_ViewBinder implements ViewBinder<CenterSettingNewActivity> {
  @Override
  public Unbinder bind(Finder finder, CenterSettingNewActivity target, Object source) {
    return new CenterSettingNewActivity_ViewBinding(target, finder, source);
  }
}
