/*
 * Looks up the fragment's recycler and swipe-refresh views when it is constructed, and sets those
 * fields back to null on unbind.
 */
package com.ixvafen.gugu.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class PinGuanzhuFragment_ViewBinding<T extends PinGuanzhuFragment> implements Unbinder {
  protected T target;

  public PinGuanzhuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // ButterKnife throws if either view is missing from the layout or has the wrong type.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
