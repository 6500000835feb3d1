/*
 * Creates a TopicPhotoListActivity_ViewBinding for the target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicPhotoListActivity_ViewBinder implements ViewBinder<TopicPhotoListActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicPhotoListActivity target, Object source) {
    return new TopicPhotoListActivity_ViewBinding<>(target, finder, source);
  }
}
