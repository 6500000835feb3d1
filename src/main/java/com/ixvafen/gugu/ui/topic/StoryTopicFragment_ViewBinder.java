/*
 * Creates a StoryTopicFragment_ViewBinding for the target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoryTopicFragment_ViewBinder implements ViewBinder<StoryTopicFragment> {
  @Override
  public Unbinder bind(Finder finder, StoryTopicFragment target, Object source) {
    return new StoryTopicFragment_ViewBinding<>(target, finder, source);
  }
}
