/*
 * Lets ButterKnife bind a BottomViewLadiesFirst by creating the matching ViewBinding, which finds
 * the views in source and serves as the Unbinder.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomViewLadiesFirst_ViewBinder implements ViewBinder<BottomViewLadiesFirst> {
  @Override
  public Unbinder bind(Finder finder, BottomViewLadiesFirst target, Object source) {
    return new BottomViewLadiesFirst_ViewBinding<>(target, finder, source);
  }
}
