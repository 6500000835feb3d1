package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a AnswerQuesActivity. The returned Unbinder releases its views.
 */
public final class AnswerQuesActivity_ViewBinder implements ViewBinder<AnswerQuesActivity> {
  @Override
  public Unbinder bind(Finder finder, AnswerQuesActivity target, Object source) {
    return new AnswerQuesActivity_ViewBinding<>(target, finder, source);
  }
}
