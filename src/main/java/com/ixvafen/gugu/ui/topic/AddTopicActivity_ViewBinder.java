/*
 * bind creates an AddTopicActivity_ViewBinding, which does all lookups and listener setup in its
 * constructor, and hands it back as the Unbinder.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddTopicActivity_ViewBinder implements ViewBinder<AddTopicActivity> {
  @Override
  public Unbinder bind(Finder finder, AddTopicActivity target, Object source) {
    return new AddTopicActivity_ViewBinding<>(target, finder, source);
  }
}
