/*
 * Butter Knife entry point for DongTaiStoryFragment: bind creates a
 * DongTaiStoryFragment_ViewBinding that looks up the views in source through the finder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DongTaiStoryFragment_ViewBinder implements ViewBinder<DongTaiStoryFragment> {
  @Override
  public Unbinder bind(Finder finder, DongTaiStoryFragment target, Object source) {
    return new DongTaiStoryFragment_ViewBinding<>(target, finder, source);
  }
}
