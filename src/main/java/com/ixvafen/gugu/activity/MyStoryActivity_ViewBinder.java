/*
 * Lets ButterKnife create a MyStoryActivity_ViewBinding for a MyStoryActivity; the returned
 * Unbinder undoes those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyStoryActivity_ViewBinder implements ViewBinder<MyStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, MyStoryActivity target, Object source) {
    return new MyStoryActivity_ViewBinding<>(target, finder, source);
  }
}
