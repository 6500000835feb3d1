/*
 * Gives ButterKnife a LoveMapActivity binding: bind builds a LoveMapActivity_ViewBinding over
 * source, whose unbind releases those views and listeners.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoveMapActivity_ViewBinder implements ViewBinder<LoveMapActivity> {
  @Override
  public Unbinder bind(Finder finder, LoveMapActivity target, Object source) {
    return new LoveMapActivity_ViewBinding<>(target, finder, source);
  }
}
