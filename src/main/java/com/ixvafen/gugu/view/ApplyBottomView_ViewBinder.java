/*
 * Creates the Butter Knife binding for an ApplyBottomView by passing target, finder and source to
 * ApplyBottomView_ViewBinding.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyBottomView_ViewBinder implements ViewBinder<ApplyBottomView> {
  @Override
  public Unbinder bind(Finder finder, ApplyBottomView target, Object source) {
    return new ApplyBottomView_ViewBinding<>(target, finder, source);
  }
}
