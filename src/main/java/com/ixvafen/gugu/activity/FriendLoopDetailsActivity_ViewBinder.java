/*
 * Creates the FriendLoopDetailsActivity_ViewBinding that does every view lookup and click hookup,
 * and returns it as the Unbinder that releases them.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendLoopDetailsActivity_ViewBinder implements ViewBinder<FriendLoopDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, FriendLoopDetailsActivity target, Object source) {
    return new FriendLoopDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
