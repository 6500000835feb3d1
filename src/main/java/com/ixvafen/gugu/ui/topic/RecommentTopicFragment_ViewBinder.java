/*
 * Used at bind time: wraps RecommentTopicFragment and its source in a new
 * RecommentTopicFragment_ViewBinding and returns that as the Unbinder.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommentTopicFragment_ViewBinder implements ViewBinder<RecommentTopicFragment> {
  @Override
  public Unbinder bind(Finder finder, RecommentTopicFragment target, Object source) {
    return new RecommentTopicFragment_ViewBinding<>(target, finder, source);
  }
}
