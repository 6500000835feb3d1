package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for this fragment; it only builds the binding class below.
 */
public final class ChatMessageFragment_ViewBinder implements ViewBinder<ChatMessageFragment> {
  @Override
  public Unbinder bind(Finder finder, ChatMessageFragment target, Object source) {
    return new ChatMessageFragment_ViewBinding<>(target, finder, source);
  }
}
