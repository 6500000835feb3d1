/*
 * Gives ButterKnife its ViewBinder for MultipleSelectWorkActivity; bind returns the _ViewBinding
 * that holds the views until unbind.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultipleSelectWorkActivity_ViewBinder implements ViewBinder<MultipleSelectWorkActivity> {
  @Override
  public Unbinder bind(Finder finder, MultipleSelectWorkActivity target, Object source) {
    return new MultipleSelectWorkActivity_ViewBinding<>(target, finder, source);
  }
}
