/*
 * Creates the ChatListActivity binding object, which looks up views and sets the click listener in
 * its constructor.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatListActivity_ViewBinder implements ViewBinder<ChatListActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatListActivity target, Object source) {
    return new ChatListActivity_ViewBinding<>(target, finder, source);
  }
}
