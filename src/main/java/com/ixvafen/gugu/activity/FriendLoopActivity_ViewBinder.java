package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a FriendLoopActivity. The returned Unbinder releases its views.
 */
public final class FriendLoopActivity_ViewBinder implements ViewBinder<FriendLoopActivity> {
  @Override
  public Unbinder bind(Finder finder, FriendLoopActivity target, Object source) {
    return new FriendLoopActivity_ViewBinding<>(target, finder, source);
  }
}
