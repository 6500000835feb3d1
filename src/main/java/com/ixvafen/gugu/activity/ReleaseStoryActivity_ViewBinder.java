/*
 * Hands ReleaseStoryActivity to a new ReleaseStoryActivity_ViewBinding, whose constructor does all
 * the binding and whose unbind the caller invokes later.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseStoryActivity_ViewBinder implements ViewBinder<ReleaseStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseStoryActivity target, Object source) {
    return new ReleaseStoryActivity_ViewBinding<>(target, finder, source);
  }
}
