/*
 * Binds a ConversationChatUpActivity by creating its ConversationChatUpActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationChatUpActivity_ViewBinder implements ViewBinder<ConversationChatUpActivity> {
  @Override
  public Unbinder bind(Finder finder, ConversationChatUpActivity target, Object source) {
    return new ConversationChatUpActivity_ViewBinding<>(target, finder, source);
  }
}
