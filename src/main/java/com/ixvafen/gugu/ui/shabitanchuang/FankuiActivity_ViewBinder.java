/*
 * ViewBinder for FankuiActivity: bind builds a FankuiActivity_ViewBinding over target and source
 * and returns it as the Unbinder the caller keeps.
 */
package com.ixvafen.gugu.ui.shabitanchuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FankuiActivity_ViewBinder implements ViewBinder<FankuiActivity> {
  @Override
  public Unbinder bind(Finder finder, FankuiActivity target, Object source) {
    return new FankuiActivity_ViewBinding<>(target, finder, source);
  }
}
