/*
 * Butter Knife ViewBinder for HelpNewH5Activity: bind hands target, finder and source to a new
 * HelpNewH5Activity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpNewH5Activity_ViewBinder implements ViewBinder<HelpNewH5Activity> {
  @Override
  public Unbinder bind(Finder finder, HelpNewH5Activity target, Object source) {
    return new HelpNewH5Activity_ViewBinding<>(target, finder, source);
  }
}
