/*
 * ButterKnife uses this factory to bind CenterDongtaiActivity: each bind call creates a new
 * CenterDongtaiActivity_ViewBinding for the given target and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterDongtaiActivity_ViewBinder implements ViewBinder<CenterDongtaiActivity> {
  @Override
  public Unbinder bind(Finder finder, CenterDongtaiActivity target, Object source) {
    return new CenterDongtaiActivity_ViewBinding<>(target, finder, source);
  }
}
