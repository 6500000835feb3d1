/*
 * Hands a CdialogFriendActivity and its view source to a new CdialogFriendActivity_ViewBinding,
 * which does every lookup and serves as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CdialogFriendActivity_ViewBinder implements ViewBinder<CdialogFriendActivity> {
  @Override
  public Unbinder bind(Finder finder, CdialogFriendActivity target, Object source) {
    return new CdialogFriendActivity_ViewBinding<>(target, finder, source);
  }
}
