/*
 * Builds a StoryDegitalActivity_ViewBinding for the target; the returned Unbinder clears those
 * bindings later.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoryDegitalActivity_ViewBinder implements ViewBinder<StoryDegitalActivity> {
  @Override
  public Unbinder bind(Finder finder, StoryDegitalActivity target, Object source) {
    return new StoryDegitalActivity_ViewBinding<>(target, finder, source);
  }
}
