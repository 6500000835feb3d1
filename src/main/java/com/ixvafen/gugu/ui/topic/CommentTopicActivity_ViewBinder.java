/*
 * Hands ButterKnife a CommentTopicActivity_ViewBinding for each bind call; the views are wired in
 * that constructor and released through the returned Unbinder.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentTopicActivity_ViewBinder implements ViewBinder<CommentTopicActivity> {
  @Override
  public Unbinder bind(Finder finder, CommentTopicActivity target, Object source) {
    return new CommentTopicActivity_ViewBinding<>(target, finder, source);
  }
}
