/*
 * Supplies ButterKnife's ViewBinder for NewDynamicDelActivity by creating a
 * NewDynamicDelActivity_ViewBinding, whose unbind releases the bound views and listeners.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewDynamicDelActivity_ViewBinder implements ViewBinder<NewDynamicDelActivity> {
  @Override
  public Unbinder bind(Finder finder, NewDynamicDelActivity target, Object source) {
    return new NewDynamicDelActivity_ViewBinding<>(target, finder, source);
  }
}
