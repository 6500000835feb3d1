/*
 * Binds a DynamicDetailActivity by creating a DynamicDetailActivity_ViewBinding, whose constructor
 * does the sixteen lookups, and returns it as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicDetailActivity_ViewBinder implements ViewBinder<DynamicDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DynamicDetailActivity target, Object source) {
    return new DynamicDetailActivity_ViewBinding<>(target, finder, source);
  }
}
