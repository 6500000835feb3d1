/*
 * Lets ButterKnife create a MyarticleActivity_ViewBinding for a MyarticleActivity; the returned
 * Unbinder undoes those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyarticleActivity_ViewBinder implements ViewBinder<MyarticleActivity> {
  @Override
  public Unbinder bind(Finder finder, MyarticleActivity target, Object source) {
    return new MyarticleActivity_ViewBinding<>(target, finder, source);
  }
}
