/*
 * Lets Butter Knife bind a RobRedBagActivity by wrapping it in a new
 * RobRedBagActivity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RobRedBagActivity_ViewBinder implements ViewBinder<RobRedBagActivity> {
  @Override
  public Unbinder bind(Finder finder, RobRedBagActivity target, Object source) {
    return new RobRedBagActivity_ViewBinding<>(target, finder, source);
  }
}
