/*
 * Lets ButterKnife create a NewChatActivity_ViewBinding for a NewChatActivity; the returned
 * Unbinder undoes those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewChatActivity_ViewBinder implements ViewBinder<NewChatActivity> {
  @Override
  public Unbinder bind(Finder finder, NewChatActivity target, Object source) {
    return new NewChatActivity_ViewBinding<>(target, finder, source);
  }
}
