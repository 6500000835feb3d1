/*
 * bind returns a fresh SelectTopicActivity_ViewBinding, so each bind yields its own Unbinder tied
 * to that target and source.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTopicActivity_ViewBinder implements ViewBinder<SelectTopicActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectTopicActivity target, Object source) {
    return new SelectTopicActivity_ViewBinding<>(target, finder, source);
  }
}
