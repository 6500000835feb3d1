package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder that creates the binding for MyLikeFragment's annotated views.
 */
public final class MyLikeFragment_ViewBinder implements ViewBinder<MyLikeFragment> {
  @Override
  public Unbinder bind(Finder finder, MyLikeFragment target, Object source) {
    return new MyLikeFragment_ViewBinding<>(target, finder, source);
  }
}
