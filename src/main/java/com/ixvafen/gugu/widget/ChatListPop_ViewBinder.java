/*
 * Lets ButterKnife bind a ChatListPop by creating a ChatListPop_ViewBinding, which does the
 * lookups and click wiring and is returned as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatListPop_ViewBinder implements ViewBinder<ChatListPop> {
  @Override
  public Unbinder bind(Finder finder, ChatListPop target, Object source) {
    return new ChatListPop_ViewBinding<>(target, finder, source);
  }
}
