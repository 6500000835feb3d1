package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder that creates the binding for TopicsSquareFragment's annotated views.
 */
public final class TopicsSquareFragment_ViewBinder implements ViewBinder<TopicsSquareFragment> {
  @Override
  public Unbinder bind(Finder finder, TopicsSquareFragment target, Object source) {
    return new TopicsSquareFragment_ViewBinding<>(target, finder, source);
  }
}
