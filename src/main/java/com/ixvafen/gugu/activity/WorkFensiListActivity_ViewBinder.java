/*
 * ButterKnife entry point: bind builds a WorkFensiListActivity_ViewBinding that fills the
 * activity's view fields from source, and returns it for unbinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkFensiListActivity_ViewBinder
    implements ViewBinder<WorkFensiListActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkFensiListActivity target, Object source) {
    return new WorkFensiListActivity_ViewBinding<>(target, finder, source);
  }
}
