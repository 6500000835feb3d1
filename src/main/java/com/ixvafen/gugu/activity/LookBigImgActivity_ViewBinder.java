/*
 * Gives ButterKnife a LookBigImgActivity binding: bind builds a LookBigImgActivity_ViewBinding
 * over source, whose unbind releases those views and listeners.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookBigImgActivity_ViewBinder implements ViewBinder<LookBigImgActivity> {
  @Override
  public Unbinder bind(Finder finder, LookBigImgActivity target, Object source) {
    return new LookBigImgActivity_ViewBinding<>(target, finder, source);
  }
}
