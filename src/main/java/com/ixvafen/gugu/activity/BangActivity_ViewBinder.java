/*
 * Binds a BangActivity by handing the target and its view source to a new
 * BangActivity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangActivity_ViewBinder implements ViewBinder<BangActivity> {
  @Override
  public Unbinder bind(Finder finder, BangActivity target, Object source) {
    return new BangActivity_ViewBinding<>(target, finder, source);
  }
}
