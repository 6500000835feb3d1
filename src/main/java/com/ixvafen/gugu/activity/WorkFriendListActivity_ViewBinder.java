/*
 * ButterKnife entry point: bind builds a WorkFriendListActivity_ViewBinding, which fills the
 * activity's fields from source, and returns it for later unbinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkFriendListActivity_ViewBinder
    implements ViewBinder<WorkFriendListActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkFriendListActivity target, Object source) {
    return new WorkFriendListActivity_ViewBinding<>(target, finder, source);
  }
}
