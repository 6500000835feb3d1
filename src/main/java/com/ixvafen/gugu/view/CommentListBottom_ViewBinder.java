/*
 * Gives ButterKnife a CommentListBottom_ViewBinding that finds and wires the views of
 * CommentListBottom.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentListBottom_ViewBinder implements ViewBinder<CommentListBottom> {
  @Override
  public Unbinder bind(Finder finder, CommentListBottom target, Object source) {
    return new CommentListBottom_ViewBinding<>(target, finder, source);
  }
}
