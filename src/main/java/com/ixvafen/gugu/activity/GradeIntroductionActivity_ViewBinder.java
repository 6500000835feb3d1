/*
 * Creates the binding for a GradeIntroductionActivity and returns it as the Unbinder that later
 * releases the back image and the web view.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GradeIntroductionActivity_ViewBinder implements ViewBinder<GradeIntroductionActivity> {
  @Override
  public Unbinder bind(Finder finder, GradeIntroductionActivity target, Object source) {
    return new GradeIntroductionActivity_ViewBinding<>(target, finder, source);
  }
}
