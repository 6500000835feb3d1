/*
 * Hooks InviteCloseFriendsActivity into ButterKnife by creating its view binding from the given
 * finder, target and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteCloseFriendsActivity_ViewBinder implements ViewBinder<InviteCloseFriendsActivity> {
  @Override
  public Unbinder bind(Finder finder, InviteCloseFriendsActivity target, Object source) {
    return new InviteCloseFriendsActivity_ViewBinding<>(target, finder, source);
  }
}
