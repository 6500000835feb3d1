/*
 * Butter Knife binder for InfoFragment: bind returns an InfoFragment_ViewBinding built from the
 * target, finder and source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoFragment_ViewBinder implements ViewBinder<InfoFragment> {
  @Override
  public Unbinder bind(Finder finder, InfoFragment target, Object source) {
    return new InfoFragment_ViewBinding<>(target, finder, source);
  }
}
