/*
 * Butter Knife entry point for DynamicDelFragment: bind returns a DynamicDelFragment_ViewBinding
 * built over source through the finder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicDelFragment_ViewBinder implements ViewBinder<DynamicDelFragment> {
  @Override
  public Unbinder bind(Finder finder, DynamicDelFragment target, Object source) {
    return new DynamicDelFragment_ViewBinding<>(target, finder, source);
  }
}
