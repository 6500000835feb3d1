/*
 * Butter Knife entry for ShiingTipDialog: each bind call returns a new
 * ShiingTipDialog_ViewBinding, which does the lookups and acts as the Unbinder.
 */
package com.ixvafen.gugu.ui.user.shiming;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiingTipDialog_ViewBinder implements ViewBinder<ShiingTipDialog> {
  @Override
  public Unbinder bind(Finder finder, ShiingTipDialog target, Object source) {
    return new ShiingTipDialog_ViewBinding<>(target, finder, source);
  }
}
