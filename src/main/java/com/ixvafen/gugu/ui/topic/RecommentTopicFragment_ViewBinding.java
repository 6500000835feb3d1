/*
 * Assigns RecommentTopicFragment's recyclerView and swipeRefreshLayout from required ids in source
 * and attaches no listeners; unbind sets both fields back to null, then target.
 */
package com.ixvafen.gugu.ui.topic;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class RecommentTopicFragment_ViewBinding<T extends RecommentTopicFragment> implements Unbinder {
  protected T target;

  public RecommentTopicFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once an earlier unbind has nulled target, this check makes any repeat call throw rather than
    // succeed silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
