/*
 * Creates the ChatCenterActivity binding object, which does all view lookup and listener wiring in
 * its constructor.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatCenterActivity_ViewBinder implements ViewBinder<ChatCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatCenterActivity target, Object source) {
    return new ChatCenterActivity_ViewBinding<>(target, finder, source);
  }
}
