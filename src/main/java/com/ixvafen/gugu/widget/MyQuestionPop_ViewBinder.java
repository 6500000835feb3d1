/*
 * Butter Knife entry point for MyQuestionPop, returning the binding that wires its views and skip
 * click; the Unbinder undoes it.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyQuestionPop_ViewBinder implements ViewBinder<MyQuestionPop> {
  @Override
  public Unbinder bind(Finder finder, MyQuestionPop target, Object source) {
    return new MyQuestionPop_ViewBinding<>(target, finder, source);
  }
}
