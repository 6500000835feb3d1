/*
 * Gives ButterKnife the binder for WorkMainDetailTaActivity: bind builds a
 * WorkMainDetailTaActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkMainDetailTaActivity_ViewBinder implements ViewBinder<WorkMainDetailTaActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkMainDetailTaActivity target, Object source) {
    return new WorkMainDetailTaActivity_ViewBinding<>(target, finder, source);
  }
}
