/*
 * Creates a TopicSquareActivity_ViewBinding for the target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicSquareActivity_ViewBinder implements ViewBinder<TopicSquareActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicSquareActivity target, Object source) {
    return new TopicSquareActivity_ViewBinding<>(target, finder, source);
  }
}
