/*
 * Creates an OurStoryActivity_ViewBinding for the given activity and source; the Unbinder it
 * returns later releases those views and listeners.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OurStoryActivity_ViewBinder implements ViewBinder<OurStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, OurStoryActivity target, Object source) {
    return new OurStoryActivity_ViewBinding<>(target, finder, source);
  }
}
