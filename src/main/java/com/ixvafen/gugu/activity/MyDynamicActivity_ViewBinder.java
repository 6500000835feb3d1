package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a MyDynamicActivity. The returned Unbinder releases its views.
 */
public final class MyDynamicActivity_ViewBinder implements ViewBinder<MyDynamicActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDynamicActivity target, Object source) {
    return new MyDynamicActivity_ViewBinding<>(target, finder, source);
  }
}
