/*
 * Supplies ButterKnife with a binding for CommonProblemActivity by constructing
 * CommonProblemActivity_ViewBinding, which is also returned as its Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonProblemActivity_ViewBinder implements ViewBinder<CommonProblemActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonProblemActivity target, Object source) {
    return new CommonProblemActivity_ViewBinding<>(target, finder, source);
  }
}
