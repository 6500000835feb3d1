/*
 * Butter Knife entry for Shiming1Activity: each bind call returns a new
 * Shiming1Activity_ViewBinding, which does the lookups and acts as the Unbinder.
 */
package com.ixvafen.gugu.ui.user.shiming;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Shiming1Activity_ViewBinder implements ViewBinder<Shiming1Activity> {
  @Override
  public Unbinder bind(Finder finder, Shiming1Activity target, Object source) {
    return new Shiming1Activity_ViewBinding<>(target, finder, source);
  }
}
