/*
 * Supplies the ButterKnife binder for WorkChatListPaoAdapter.ItemViewHolder. Each bind call
 * creates a WorkChatListPaoAdapter$ItemViewHolder_ViewBinding, which looks up the row's views and
 * later clears them.
 */
package com.ixvafen.gugu.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkChatListPaoAdapter$ItemViewHolder_ViewBinder implements ViewBinder<WorkChatListPaoAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WorkChatListPaoAdapter.ItemViewHolder target, Object source) {
    return new WorkChatListPaoAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
