package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a SoulFriendsActivity. The returned Unbinder releases its views.
 */
public final class SoulFriendsActivity_ViewBinder implements ViewBinder<SoulFriendsActivity> {
  @Override
  public Unbinder bind(Finder finder, SoulFriendsActivity target, Object source) {
    return new SoulFriendsActivity_ViewBinding<>(target, finder, source);
  }
}
