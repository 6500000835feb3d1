/*
 * Creates the binding for a GuguWaiterActivity; the returned Unbinder later releases its back
 * image and click listener.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuguWaiterActivity_ViewBinder implements ViewBinder<GuguWaiterActivity> {
  @Override
  public Unbinder bind(Finder finder, GuguWaiterActivity target, Object source) {
    return new GuguWaiterActivity_ViewBinding<>(target, finder, source);
  }
}
