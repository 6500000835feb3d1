/*
 * Creates the EarthSendPop_ViewBinding that fills EarthSendPop's annotated views and wires its
 * click handler.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EarthSendPop_ViewBinder implements ViewBinder<EarthSendPop> {
  @Override
  public Unbinder bind(Finder finder, EarthSendPop target, Object source) {
    return new EarthSendPop_ViewBinding<>(target, finder, source);
  }
}
