/*
 * Creates the LikeMeActivity view binding for a target and source, and returns it as the Unbinder
 * that releases those views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikeMeActivity_ViewBinder implements ViewBinder<LikeMeActivity> {
  @Override
  public Unbinder bind(Finder finder, LikeMeActivity target, Object source) {
    return new LikeMeActivity_ViewBinding<>(target, finder, source);
  }
}
