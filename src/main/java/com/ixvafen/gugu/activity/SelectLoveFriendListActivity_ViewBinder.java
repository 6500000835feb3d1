/*
 * Butter Knife entry point that binds a SelectLoveFriendListActivity's views and returns the
 * Unbinder that clears them.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectLoveFriendListActivity_ViewBinder implements ViewBinder<SelectLoveFriendListActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectLoveFriendListActivity target, Object source) {
    return new SelectLoveFriendListActivity_ViewBinding<>(target, finder, source);
  }
}
