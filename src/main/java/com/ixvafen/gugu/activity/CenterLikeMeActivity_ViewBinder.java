/*
 * Supplies Butter Knife with a binding for CenterLikeMeActivity by creating a
 * CenterLikeMeActivity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterLikeMeActivity_ViewBinder implements ViewBinder<CenterLikeMeActivity> {
  @Override
  public Unbinder bind(Finder finder, CenterLikeMeActivity target, Object source) {
    return new CenterLikeMeActivity_ViewBinding<>(target, finder, source);
  }
}
