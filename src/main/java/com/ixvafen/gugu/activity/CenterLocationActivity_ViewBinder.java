/*
 * Supplies Butter Knife with a binding for CenterLocationActivity by creating a
 * CenterLocationActivity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterLocationActivity_ViewBinder implements ViewBinder<CenterLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, CenterLocationActivity target, Object source) {
    return new CenterLocationActivity_ViewBinding<>(target, finder, source);
  }
}
