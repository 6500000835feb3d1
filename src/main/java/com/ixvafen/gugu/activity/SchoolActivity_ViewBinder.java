/*
 * Binds a SchoolActivity by returning a new SchoolActivity_ViewBinding for the given finder and
 * source, which also acts as its Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolActivity_ViewBinder implements ViewBinder<SchoolActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolActivity target, Object source) {
    return new SchoolActivity_ViewBinding<>(target, finder, source);
  }
}
