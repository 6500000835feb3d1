/*
 * Butter Knife entry point for MyInfoPopwindow: bind creates the binding that looks up its views,
 * and the returned Unbinder clears them later.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInfoPopwindow_ViewBinder implements ViewBinder<MyInfoPopwindow> {
  @Override
  public Unbinder bind(Finder finder, MyInfoPopwindow target, Object source) {
    return new MyInfoPopwindow_ViewBinding<>(target, finder, source);
  }
}
