/*
 * ButterKnife factory that creates the view binding for a LoadingErrPop from a finder and a view
 * source, returning it as the Unbinder that later reverses the binding.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoadingErrPop_ViewBinder implements ViewBinder<com.ixvafen.gugu.widget.LoadingErrPop> {
  @Override
  public Unbinder bind(Finder finder, com.ixvafen.gugu.widget.LoadingErrPop target, Object source) {
    return new com.ixvafen.gugu.widget.LoadingErrPop_ViewBinding<>(target, finder, source);
  }
}
