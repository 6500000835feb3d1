/*
 * Creates the SquareDetailsActivity_ViewBinding that fills the activity's fields and click
 * handlers, and returns it so the caller can unbind later.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareDetailsActivity_ViewBinder implements ViewBinder<SquareDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SquareDetailsActivity target, Object source) {
    return new SquareDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
