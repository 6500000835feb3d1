/*
 * Butter Knife entry for ShouquanActivity: each bind call returns a new
 * ShouquanActivity_ViewBinding, which does the lookups and acts as the Unbinder.
 */
package com.ixvafen.gugu.ui.user.shiming;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouquanActivity_ViewBinder implements ViewBinder<ShouquanActivity> {
  @Override
  public Unbinder bind(Finder finder, ShouquanActivity target, Object source) {
    return new ShouquanActivity_ViewBinding<>(target, finder, source);
  }
}
