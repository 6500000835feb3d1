/*
 * Supplies ButterKnife with a binding for ChatSendJianliActivity: bind creates
 * ChatSendJianliActivity_ViewBinding, which finds the views in its constructor and later serves as
 * the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatSendJianliActivity_ViewBinder implements ViewBinder<ChatSendJianliActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatSendJianliActivity target, Object source) {
    return new ChatSendJianliActivity_ViewBinding<>(target, finder, source);
  }
}
