/*
 * Builds a SquareStoryDetailsActivity_ViewBinding for the target; the returned Unbinder is what
 * later clears those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareStoryDetailsActivity_ViewBinder implements ViewBinder<SquareStoryDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SquareStoryDetailsActivity target, Object source) {
    return new SquareStoryDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
