/*
 * Hands EditWorkPosActivity to its binding, which looks up the views in source through finder; the
 * returned Unbinder releases them again.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the ButterKnife 8.2.1 binding of EditWorkPosActivity.
 */
public final class EditWorkPosActivity_ViewBinder implements ViewBinder<EditWorkPosActivity> {
  @Override
  public Unbinder bind(Finder finder, EditWorkPosActivity target, Object source) {
    return new EditWorkPosActivity_ViewBinding<>(target, finder, source);
  }
}
