/*
 * Connects ButterKnife to CommentBottomViewStory by returning a CommentBottomViewStory_ViewBinding
 * that finds and wires the popup's views.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentBottomViewStory_ViewBinder implements ViewBinder<CommentBottomViewStory> {
  @Override
  public Unbinder bind(Finder finder, CommentBottomViewStory target, Object source) {
    return new CommentBottomViewStory_ViewBinding<>(target, finder, source);
  }
}
