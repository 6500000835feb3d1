/*
 * Binds a DongTaiStoryActivity by constructing its DongTaiStoryActivity_ViewBinding and returning
 * it as the Unbinder for the two views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DongTaiStoryActivity_ViewBinder implements ViewBinder<DongTaiStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, DongTaiStoryActivity target, Object source) {
    return new DongTaiStoryActivity_ViewBinding<>(target, finder, source);
  }
}
