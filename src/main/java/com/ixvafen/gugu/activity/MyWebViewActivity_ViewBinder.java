/*
 * Lets ButterKnife create a MyWebViewActivity_ViewBinding for a MyWebViewActivity; the returned
 * Unbinder undoes those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWebViewActivity_ViewBinder implements ViewBinder<MyWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, MyWebViewActivity target, Object source) {
    return new MyWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
