package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a EditImageActivity. The returned Unbinder releases its views.
 */
public final class EditImageActivity_ViewBinder implements ViewBinder<EditImageActivity> {
  @Override
  public Unbinder bind(Finder finder, EditImageActivity target, Object source) {
    return new EditImageActivity_ViewBinding<>(target, finder, source);
  }
}
