/*
 * Butter Knife entry point: bind creates the LikeMeFragment binding, and the returned Unbinder
 * later releases it.
 */
package com.ixvafen.gugu.ui.like;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikeMeFragment_ViewBinder implements ViewBinder<LikeMeFragment> {
  @Override
  public Unbinder bind(Finder finder, LikeMeFragment target, Object source) {
    return new LikeMeFragment_ViewBinding<>(target, finder, source);
  }
}
