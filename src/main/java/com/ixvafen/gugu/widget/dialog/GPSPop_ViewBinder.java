/*
 * Implements ButterKnife's ViewBinder for GPSPop. Each bind call returns a new GPSPop_ViewBinding
 * that wires the target's click handlers.
 */
package com.ixvafen.gugu.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("AnonymousInnerClassMayBeStatic")
public final class GPSPop_ViewBinder implements ViewBinder<GPSPop> {
  @Override
  public Unbinder bind(Finder finder, final GPSPop target, Object source) {
    return new GPSPop_ViewBinding<>(target, finder, source);
  }
}
