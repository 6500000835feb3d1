/*
 * Lets ButterKnife bind a ChatMessagePop by returning a new ChatMessagePop_ViewBinding, which does
 * every lookup and click wiring and later undoes them.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatMessagePop_ViewBinder implements ViewBinder<ChatMessagePop> {
  @Override
  public Unbinder bind(Finder finder, ChatMessagePop target, Object source) {
    return new ChatMessagePop_ViewBinding<>(target, finder, source);
  }
}
