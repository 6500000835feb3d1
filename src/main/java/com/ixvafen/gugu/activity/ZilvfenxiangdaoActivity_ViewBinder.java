/*
 * Gives Butter Knife the binding for ZilvfenxiangdaoActivity by constructing its ViewBinding with
 * the given finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZilvfenxiangdaoActivity_ViewBinder implements ViewBinder<ZilvfenxiangdaoActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ZilvfenxiangdaoActivity target, Object source) {
    return new ZilvfenxiangdaoActivity_ViewBinding<>(target, finder, source);
  }
}
