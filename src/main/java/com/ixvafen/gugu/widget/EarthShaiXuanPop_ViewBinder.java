/*
 * Creates the EarthShaiXuanPop_ViewBinding that fills EarthShaiXuanPop's annotated views and wires
 * its click handler.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EarthShaiXuanPop_ViewBinder implements ViewBinder<EarthShaiXuanPop> {
  @Override
  public Unbinder bind(Finder finder, EarthShaiXuanPop target, Object source) {
    return new EarthShaiXuanPop_ViewBinding<>(target, finder, source);
  }
}
