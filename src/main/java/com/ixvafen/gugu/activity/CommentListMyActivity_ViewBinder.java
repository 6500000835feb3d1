/*
 * Lets ButterKnife bind a CommentListMyActivity by constructing CommentListMyActivity_ViewBinding,
 * which finds the views at once and is returned to release them later.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentListMyActivity_ViewBinder implements ViewBinder<CommentListMyActivity> {
  @Override
  public Unbinder bind(Finder finder, CommentListMyActivity target, Object source) {
    return new CommentListMyActivity_ViewBinding<>(target, finder, source);
  }
}
