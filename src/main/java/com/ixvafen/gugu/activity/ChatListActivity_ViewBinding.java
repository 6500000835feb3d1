/*
 * Binds ChatListActivity's swipe menu list view to a field and routes clicks on iv_back through a
 * debounced listener to onViewClicked; unbind clears both and throws if repeated.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuListView;

public class ChatListActivity_ViewBinding<T extends ChatListActivity> implements Unbinder {
  protected T target;

  private View view2131689789;

  public ChatListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lv_chat = finder.findRequiredViewAsType(source, R.id.lv_chat, "field 'lv_chat'", SwipeMenuListView.class);
    // iv_back fills no activity field, and its handler is called without the clicked view because
    // this is the only clickable view.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131689789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_chat = null;

    view2131689789.setOnClickListener(null);
    view2131689789 = null;

    this.target = null;
  }
}
