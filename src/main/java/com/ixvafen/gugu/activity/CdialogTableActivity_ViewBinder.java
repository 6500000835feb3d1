/*
 * Gives ButterKnife CdialogTableActivity's binding, which binds PersonalInfoWorkActivity's views
 * through its superclass first, then txt_baocun to onSaveClicked.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the ButterKnife 8.2.1 binding of CdialogTableActivity.
 */
public final class CdialogTableActivity_ViewBinder implements ViewBinder<CdialogTableActivity> {
  @Override
  public Unbinder bind(Finder finder, CdialogTableActivity target, Object source) {
    return new CdialogTableActivity_ViewBinding<>(target, finder, source);
  }
}
