/*
 * Factory that ButterKnife calls to bind a chat fragment, handing all view lookups to a new
 * NewChatFragment_ViewBinding.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewChatFragment_ViewBinder implements ViewBinder<NewChatFragment> {
  @Override
  public Unbinder bind(Finder finder, NewChatFragment target, Object source) {
    return new NewChatFragment_ViewBinding<>(target, finder, source);
  }
}
