/*
 * Serves as ButterKnife's ViewBinder entry for MatchActivity: it returns a
 * MatchActivity_ViewBinding, which does all binding in its constructor.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchActivity_ViewBinder implements ViewBinder<MatchActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchActivity target, Object source) {
    return new MatchActivity_ViewBinding<>(target, finder, source);
  }

}
