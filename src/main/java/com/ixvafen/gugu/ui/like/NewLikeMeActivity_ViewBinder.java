/*
 * Butter Knife entry point: bind returns a NewLikeMeActivity binding that serves as its Unbinder.
 */
package com.ixvafen.gugu.ui.like;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewLikeMeActivity_ViewBinder implements ViewBinder<NewLikeMeActivity> {
  @Override
  public Unbinder bind(Finder finder, NewLikeMeActivity target, Object source) {
    return new NewLikeMeActivity_ViewBinding<>(target, finder, source);
  }
}
