/*
 * Creates the KnowSomeActivity view binding for a target and source, and returns it as the
 * Unbinder that releases those views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KnowSomeActivity_ViewBinder implements ViewBinder<KnowSomeActivity> {
  @Override
  public Unbinder bind(Finder finder, KnowSomeActivity target, Object source) {
    return new KnowSomeActivity_ViewBinding<>(target, finder, source);
  }
}
