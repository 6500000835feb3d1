/*
 * Hands FriendAllLoopActivity to a new FriendAllLoopActivity_ViewBinding, which is returned as the
 * Unbinder that later releases its views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendAllLoopActivity_ViewBinder implements ViewBinder<FriendAllLoopActivity> {
  @Override
  public Unbinder bind(Finder finder, FriendAllLoopActivity target, Object source) {
    return new FriendAllLoopActivity_ViewBinding<>(target, finder, source);
  }
}
