/*
 * Butter Knife ViewBinder for HotAirBallChatActivity: bind passes target, finder and source to a
 * new HotAirBallChatActivity_ViewBinding and returns it.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotAirBallChatActivity_ViewBinder implements ViewBinder<HotAirBallChatActivity> {
  @Override
  public Unbinder bind(Finder finder, HotAirBallChatActivity target, Object source) {
    return new HotAirBallChatActivity_ViewBinding<>(target, finder, source);
  }
}
