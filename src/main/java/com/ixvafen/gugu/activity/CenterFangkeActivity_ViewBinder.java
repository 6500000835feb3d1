/*
 * ButterKnife uses this factory to bind CenterFangkeActivity: each bind call returns a new
 * CenterFangkeActivity_ViewBinding for the given target and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterFangkeActivity_ViewBinder implements ViewBinder<CenterFangkeActivity> {
  @Override
  public Unbinder bind(Finder finder, CenterFangkeActivity target, Object source) {
    return new CenterFangkeActivity_ViewBinding<>(target, finder, source);
  }
}
