/*
 * Creates the view binding for an AllStoryActivity and returns it as the Unbinder that later
 * releases those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllStoryActivity_ViewBinder implements ViewBinder<AllStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, AllStoryActivity target, Object source) {
    return new AllStoryActivity_ViewBinding<>(target, finder, source);
  }
}
