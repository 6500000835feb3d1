/*
 * Gives ButterKnife a ConversationActivity2_ViewBinding for an activity and view source. The
 * returned Unbinder releases that binding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the ButterKnife 8.2.1 binding of ConversationActivity2.
 */
public final class ConversationActivity2_ViewBinder implements ViewBinder<ConversationActivity2> {
  @Override
  public Unbinder bind(Finder finder, ConversationActivity2 target, Object source) {
    return new ConversationActivity2_ViewBinding<>(target, finder, source);
  }
}
