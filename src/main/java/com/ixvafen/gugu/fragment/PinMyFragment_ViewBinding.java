/*
 * Assigns PinMyFragment's three @BindView fields from the inflated source and clears them on
 * unbind. The ids and field names here must match the fragment's annotations.
 */
package com.ixvafen.gugu.fragment;

import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class PinMyFragment_ViewBinding<T extends PinMyFragment> implements Unbinder {
  protected T target;

  public PinMyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, using the given description, when the id is missing or the
    // view has another type, so a mismatched layout is caught at bind time.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.reKongkongruye = finder.findRequiredViewAsType(source, R.id.re_kongkongruye, "field 'reKongkongruye'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once only: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to views that are no longer shown.
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.reKongkongruye = null;

    this.target = null;
  }
}
