/*
 * Creates the GeneratePosterActivity_ViewBinding that connects an activity's annotated views and
 * click handler to the given source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneratePosterActivity_ViewBinder implements ViewBinder<GeneratePosterActivity> {
  @Override
  public Unbinder bind(Finder finder, GeneratePosterActivity target, Object source) {
    return new GeneratePosterActivity_ViewBinding<>(target, finder, source);
  }
}
