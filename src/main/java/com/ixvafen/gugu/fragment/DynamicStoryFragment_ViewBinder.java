/*
 * Gives Butter Knife the binding for a DynamicStoryFragment: bind builds a
 * DynamicStoryFragment_ViewBinding over source and returns it as the Unbinder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** @noinspection ALL*/
public final class DynamicStoryFragment_ViewBinder implements ViewBinder<DynamicStoryFragment> {
  @Override
  public Unbinder bind(Finder finder, DynamicStoryFragment target, Object source) {
    return new DynamicStoryFragment_ViewBinding<>(target, finder, source);
  }
}
