/*
 * Supplies ButterKnife's ViewBinder for NewDynamicStoryActivity by creating a
 * NewDynamicStoryActivity_ViewBinding bound to the given source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewDynamicStoryActivity_ViewBinder implements ViewBinder<NewDynamicStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, NewDynamicStoryActivity target, Object source) {
    return new NewDynamicStoryActivity_ViewBinding<>(target, finder, source);
  }
}
