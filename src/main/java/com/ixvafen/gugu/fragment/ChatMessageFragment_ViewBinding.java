package com.ixvafen.gugu.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

/**
 * Fills lvChat and swipeRefreshLayout. Both ids are required, so a layout without either one
 * throws when binding.
 */
public class ChatMessageFragment_ViewBinding<T extends ChatMessageFragment> implements Unbinder {
  protected T target;

  public ChatMessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvChat = finder.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvChat = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
