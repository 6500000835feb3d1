/*
 * Lets ButterKnife bind a CommentLisPop by creating its CommentLisPop_ViewBinding, which does the
 * lookups and sets the listeners.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentLisPop_ViewBinder implements ViewBinder<CommentLisPop> {
  @Override
  public Unbinder bind(Finder finder, CommentLisPop target, Object source) {
    return new CommentLisPop_ViewBinding<>(target, finder, source);
  }
}
