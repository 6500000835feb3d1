/*
 * Gives ButterKnife a CommentBottomView_ViewBinding that finds and wires the views of
 * CommentBottomView.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentBottomView_ViewBinder implements ViewBinder<CommentBottomView> {
  @Override
  public Unbinder bind(Finder finder, CommentBottomView target, Object source) {
    return new CommentBottomView_ViewBinding<>(target, finder, source);
  }
}
