package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a MyLikeActivity. The returned Unbinder releases its views.
 */
public final class MyLikeActivity_ViewBinder implements ViewBinder<MyLikeActivity> {
  @Override
  public Unbinder bind(Finder finder, MyLikeActivity target, Object source) {
    return new MyLikeActivity_ViewBinding<>(target, finder, source);
  }
}
