/*
 * Gives ButterKnife the binder for WorkFriendRequestActivity: bind builds a
 * WorkFriendRequestActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkFriendRequestActivity_ViewBinder implements ViewBinder<WorkFriendRequestActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkFriendRequestActivity target, Object source) {
    return new WorkFriendRequestActivity_ViewBinding<>(target, finder, source);
  }
}
