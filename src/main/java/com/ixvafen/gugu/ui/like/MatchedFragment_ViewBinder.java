/*
 * Butter Knife entry point: bind returns a MatchedFragment binding that serves as its Unbinder.
 */
package com.ixvafen.gugu.ui.like;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchedFragment_ViewBinder implements ViewBinder<MatchedFragment> {
  @Override
  public Unbinder bind(Finder finder, MatchedFragment target, Object source) {
    return new MatchedFragment_ViewBinding<>(target, finder, source);
  }
}
