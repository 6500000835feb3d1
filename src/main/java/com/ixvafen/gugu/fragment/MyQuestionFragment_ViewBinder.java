/*
 * Factory that ButterKnife calls to bind a question fragment; it only builds the matching binding,
 * which does every lookup and listener wiring.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyQuestionFragment_ViewBinder implements ViewBinder<MyQuestionFragment> {
  @Override
  public Unbinder bind(Finder finder, MyQuestionFragment target, Object source) {
    return new MyQuestionFragment_ViewBinding<>(target, finder, source);
  }
}
