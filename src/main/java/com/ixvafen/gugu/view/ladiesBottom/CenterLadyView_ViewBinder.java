/*
 * Lets ButterKnife bind a CenterLadyView by creating its ViewBinding, which is returned as the
 * Unbinder.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterLadyView_ViewBinder implements ViewBinder<CenterLadyView> {
  @Override
  public Unbinder bind(Finder finder, CenterLadyView target, Object source) {
    return new CenterLadyView_ViewBinding<>(target, finder, source);
  }
}
