/*
 * ButterKnife entry point for PersonalInfoWorkActivity: bind builds the binding that fills its
 * views and returns it as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalInfoWorkActivity_ViewBinder implements ViewBinder<PersonalInfoWorkActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalInfoWorkActivity target, Object source) {
    return new PersonalInfoWorkActivity_ViewBinding<>(target, finder, source);
  }
}
