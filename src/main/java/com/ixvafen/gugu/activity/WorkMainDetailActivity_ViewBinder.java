/*
 * Gives ButterKnife the binder for WorkMainDetailActivity: bind builds a
 * WorkMainDetailActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkMainDetailActivity_ViewBinder implements ViewBinder<WorkMainDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkMainDetailActivity target, Object source) {
    return new WorkMainDetailActivity_ViewBinding<>(target, finder, source);
  }
}
