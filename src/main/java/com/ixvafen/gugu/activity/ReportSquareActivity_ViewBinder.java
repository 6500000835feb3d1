/*
 * Lets Butter Knife bind a ReportSquareActivity by returning a new
 * ReportSquareActivity_ViewBinding over the given finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportSquareActivity_ViewBinder implements ViewBinder<ReportSquareActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportSquareActivity target, Object source) {
    return new ReportSquareActivity_ViewBinding<>(target, finder, source);
  }
}
