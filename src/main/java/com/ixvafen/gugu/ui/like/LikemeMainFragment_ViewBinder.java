/*
 * Butter Knife entry point: bind returns a LikemeMainFragment binding that serves as its Unbinder.
 */
package com.ixvafen.gugu.ui.like;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikemeMainFragment_ViewBinder implements ViewBinder<LikemeMainFragment> {
  @Override
  public Unbinder bind(Finder finder, LikemeMainFragment target, Object source) {
    return new LikemeMainFragment_ViewBinding<>(target, finder, source);
  }
}
