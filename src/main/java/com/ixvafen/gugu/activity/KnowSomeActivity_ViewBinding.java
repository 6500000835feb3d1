/*
 * Holds a KnowSomeActivity only so that unbind can release it, since nothing is bound.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * KnowSomeActivity binds no views; unbind only releases the target.
 */
public class KnowSomeActivity_ViewBinding<T extends KnowSomeActivity> implements Unbinder {
  protected T target;

  public KnowSomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
