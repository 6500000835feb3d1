/*
 * Butter Knife binder that creates a MultipleSelectActivity_ViewBinding to attach that activity's
 * views for the given finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultipleSelectActivity_ViewBinder implements ViewBinder<MultipleSelectActivity> {
  @Override public Unbinder bind(Finder finder, MultipleSelectActivity target, Object source) {
    return new MultipleSelectActivity_ViewBinding<>(target, finder, source);
  }
}
