/*
 * ButterKnife factory that creates the view binding for a LuYinPop from a finder and a view
 * source, returning it as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LuYinPop_ViewBinder implements ViewBinder<com.ixvafen.gugu.widget.LuYinPop> {
  @Override
  public Unbinder bind(Finder finder, com.ixvafen.gugu.widget.LuYinPop target, Object source) {
    return new com.ixvafen.gugu.widget.LuYinPop_ViewBinding<>(target, finder, source);
  }
}
