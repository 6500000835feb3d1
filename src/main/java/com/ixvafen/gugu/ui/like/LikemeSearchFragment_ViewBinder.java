/*
 * Butter Knife entry point: bind builds a LikemeSearchFragment_ViewBinding for the target and
 * source and returns it as the Unbinder.
 */
package com.ixvafen.gugu.ui.like;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikemeSearchFragment_ViewBinder implements ViewBinder<LikemeSearchFragment> {
  @Override
  public Unbinder bind(Finder finder, LikemeSearchFragment target, Object source) {
    return new LikemeSearchFragment_ViewBinding<>(target, finder, source);
  }
}
