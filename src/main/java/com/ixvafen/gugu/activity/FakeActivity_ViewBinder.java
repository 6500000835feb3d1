/*
 * Lets ButterKnife build a FakeActivity_ViewBinding for a FakeActivity, returning it as the
 * Unbinder that later releases those views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("Convert2Diamond")
public final class FakeActivity_ViewBinder implements ViewBinder<FakeActivity> {
  @Override
  public Unbinder bind(Finder finder, FakeActivity target, Object source) {
    return new FakeActivity_ViewBinding<FakeActivity>(target, finder, source);
  }
}
