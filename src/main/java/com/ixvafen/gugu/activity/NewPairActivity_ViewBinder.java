package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a NewPairActivity. The returned Unbinder releases its views.
 */
public final class NewPairActivity_ViewBinder implements ViewBinder<NewPairActivity> {
  @Override
  public Unbinder bind(Finder finder, NewPairActivity target, Object source) {
    return new NewPairActivity_ViewBinding<>(target, finder, source);
  }
}
