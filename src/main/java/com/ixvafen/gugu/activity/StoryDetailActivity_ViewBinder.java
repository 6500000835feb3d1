/*
 * Gives ButterKnife a binder for StoryDetailActivity that builds a StoryDetailActivity_ViewBinding
 * over the given finder and source and returns it as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoryDetailActivity_ViewBinder implements ViewBinder<StoryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StoryDetailActivity target, Object source) {
    return new StoryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
