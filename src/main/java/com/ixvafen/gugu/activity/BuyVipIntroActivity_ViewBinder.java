/*
 * Implements ButterKnife's ViewBinder for BuyVipIntroActivity: bind wraps the target, finder and
 * source in a new BuyVipIntroActivity_ViewBinding, returned as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyVipIntroActivity_ViewBinder implements ViewBinder<BuyVipIntroActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyVipIntroActivity target, Object source) {
    return new BuyVipIntroActivity_ViewBinding<>(target, finder, source);
  }
}
