/*
 * Factory that ButterKnife uses to bind SwitchWeixinActivity: bind creates a
 * SwitchWeixinActivity_ViewBinding for the given target, finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SwitchWeixinActivity_ViewBinder implements ViewBinder<SwitchWeixinActivity> {
  @Override
  public Unbinder bind(Finder finder, SwitchWeixinActivity target, Object source) {
    return new SwitchWeixinActivity_ViewBinding<>(target, finder, source);
  }
}
