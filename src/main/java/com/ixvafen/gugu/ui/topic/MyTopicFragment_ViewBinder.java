/*
 * Each bind call constructs a new MyTopicFragment_ViewBinding for the fragment and source; calling
 * unbind on the result clears those fields.
 */
package com.ixvafen.gugu.ui.topic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTopicFragment_ViewBinder implements ViewBinder<MyTopicFragment> {
  @Override
  public Unbinder bind(Finder finder, MyTopicFragment target, Object source) {
    return new MyTopicFragment_ViewBinding<>(target, finder, source);
  }
}
