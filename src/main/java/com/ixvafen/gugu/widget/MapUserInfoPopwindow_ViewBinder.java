/*
 * ButterKnife factory that creates the view binding for a MapUserInfoPopwindow from a finder and a
 * view source, returning it as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapUserInfoPopwindow_ViewBinder implements ViewBinder<com.ixvafen.gugu.widget.MapUserInfoPopwindow> {
  @Override
  public Unbinder bind(Finder finder, com.ixvafen.gugu.widget.MapUserInfoPopwindow target,
      Object source) {
    return new com.ixvafen.gugu.widget.MapUserInfoPopwindow_ViewBinding<>(target, finder, source);
  }
}
