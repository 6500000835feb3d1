/*
 * Builds a MyGiftActivity_ViewBinding for target, which binds views and clicks at once and is
 * returned to undo them.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGiftActivity_ViewBinder implements ViewBinder<MyGiftActivity> {
  @Override
  public Unbinder bind(Finder finder, MyGiftActivity target, Object source) {
    return new MyGiftActivity_ViewBinding<>(target, finder, source);
  }
}
