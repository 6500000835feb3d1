/*
 * Creates the view binding for an AllConmentActivity and returns it as the Unbinder that later
 * releases those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllConmentActivity_ViewBinder implements ViewBinder<AllConmentActivity> {
  @Override
  public Unbinder bind(Finder finder, AllConmentActivity target, Object source) {
    return new AllConmentActivity_ViewBinding<>(target, finder, source);
  }
}
