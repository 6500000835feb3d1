/*
 * Butter Knife entry for UpCardActivity: each bind call returns a new UpCardActivity_ViewBinding,
 * which does the lookups and acts as the Unbinder.
 */
package com.ixvafen.gugu.ui.user.shiming;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpCardActivity_ViewBinder implements ViewBinder<UpCardActivity> {
  @Override
  public Unbinder bind(Finder finder, UpCardActivity target, Object source) {
    return new UpCardActivity_ViewBinding<>(target, finder, source);
  }
}
