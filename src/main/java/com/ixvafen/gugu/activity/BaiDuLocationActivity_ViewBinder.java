/*
 * Gives ButterKnife the binding step for BaiDuLocationActivity: it builds
 * BaiDuLocationActivity_ViewBinding and returns it as the Unbinder that later releases those six
 * view fields.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaiDuLocationActivity_ViewBinder implements ViewBinder<BaiDuLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, BaiDuLocationActivity target, Object source) {
    return new BaiDuLocationActivity_ViewBinding<>(target, finder, source);
  }
}
