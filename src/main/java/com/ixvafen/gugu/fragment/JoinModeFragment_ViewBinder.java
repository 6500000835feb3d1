/*
 * Butter Knife binder for JoinModeFragment: bind returns a JoinModeFragment_ViewBinding built from
 * the target, finder and source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JoinModeFragment_ViewBinder implements ViewBinder<JoinModeFragment> {
  @Override
  public Unbinder bind(Finder finder, JoinModeFragment target, Object source) {
    return new JoinModeFragment_ViewBinding<>(target, finder, source);
  }
}
