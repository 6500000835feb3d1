/*
 * Creates the ChatNewVsActivity binding object, which takes the finder, target and source as its
 * constructor arguments.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatNewVsActivity_ViewBinder implements ViewBinder<ChatNewVsActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatNewVsActivity target, Object source) {
    return new ChatNewVsActivity_ViewBinding<>(target, finder, source);
  }
}
