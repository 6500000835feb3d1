/*
 * Creates a TopicFragment_ViewBinding for the target and source and returns it as the Unbinder
 * that later clears those bindings.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicFragment_ViewBinder implements ViewBinder<TopicFragment> {
  @Override
  public Unbinder bind(Finder finder, TopicFragment target, Object source) {
    return new TopicFragment_ViewBinding<>(target, finder, source);
  }
}
