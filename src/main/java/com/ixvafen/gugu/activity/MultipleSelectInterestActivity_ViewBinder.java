/*
 * Butter Knife binder that builds a MultipleSelectInterestActivity_ViewBinding so the activity's
 * annotated views and clicks get attached for the given source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultipleSelectInterestActivity_ViewBinder implements ViewBinder<MultipleSelectInterestActivity> {
  @Override public Unbinder bind(Finder finder, MultipleSelectInterestActivity target,
      Object source) {
    return new MultipleSelectInterestActivity_ViewBinding<>(target, finder, source);
  }
}
