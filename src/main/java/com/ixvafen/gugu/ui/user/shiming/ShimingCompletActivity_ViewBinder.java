/*
 * Butter Knife entry for ShimingCompletActivity: each bind call returns a new
 * ShimingCompletActivity_ViewBinding, which does the lookups and acts as the Unbinder.
 */
package com.ixvafen.gugu.ui.user.shiming;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShimingCompletActivity_ViewBinder implements ViewBinder<ShimingCompletActivity> {
  @Override
  public Unbinder bind(Finder finder, ShimingCompletActivity target, Object source) {
    return new ShimingCompletActivity_ViewBinding<>(target, finder, source);
  }
}
