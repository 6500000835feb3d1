/*
 * Gives ButterKnife its ViewBinder for MultipleSelectInterestWorkActivity: bind builds the
 * matching _ViewBinding, whose unbind later releases the views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultipleSelectInterestWorkActivity_ViewBinder implements ViewBinder<MultipleSelectInterestWorkActivity> {
  @Override
  public Unbinder bind(Finder finder, MultipleSelectInterestWorkActivity target, Object source) {
    return new MultipleSelectInterestWorkActivity_ViewBinding<>(target, finder, source);
  }
}
