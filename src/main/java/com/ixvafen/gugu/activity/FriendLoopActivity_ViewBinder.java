package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendLoopActivity_ViewBinder implements ViewBinder<FriendLoopActivity> {
  @Override
  public Unbinder bind(Finder finder, FriendLoopActivity target, Object source) {
    // Creates the binding; the lookups and the back click listener happen right away.
    return new FriendLoopActivity_ViewBinding<>(target, finder, source);
  }
}
