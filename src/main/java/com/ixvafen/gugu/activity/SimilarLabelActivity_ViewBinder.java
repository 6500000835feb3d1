/*
 * Lets ButterKnife bind SimilarLabelActivity: bind creates the SimilarLabelActivity_ViewBinding
 * that performs the lookups and returns it as the Unbinder for later release.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimilarLabelActivity_ViewBinder implements ViewBinder<SimilarLabelActivity> {
  @Override
  public Unbinder bind(Finder finder, SimilarLabelActivity target, Object source) {
    return new SimilarLabelActivity_ViewBinding<>(target, finder, source);
  }
}
