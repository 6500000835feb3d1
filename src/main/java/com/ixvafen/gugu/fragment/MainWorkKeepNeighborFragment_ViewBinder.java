/*
 * Creates the ButterKnife binding for a MainWorkKeepNeighborFragment; the returned Unbinder
 * releases its views and click listeners.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainWorkKeepNeighborFragment_ViewBinder implements ViewBinder<MainWorkKeepNeighborFragment> {
  @Override
  public Unbinder bind(Finder finder, MainWorkKeepNeighborFragment target, Object source) {
    return new MainWorkKeepNeighborFragment_ViewBinding<>(target, finder, source);
  }
}
