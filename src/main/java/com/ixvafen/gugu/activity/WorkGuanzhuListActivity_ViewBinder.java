/*
 * Gives ButterKnife the binder for WorkGuanzhuListActivity: bind builds a
 * WorkGuanzhuListActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkGuanzhuListActivity_ViewBinder implements ViewBinder<WorkGuanzhuListActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkGuanzhuListActivity target, Object source) {
    return new WorkGuanzhuListActivity_ViewBinding<>(target, finder, source);
  }
}
