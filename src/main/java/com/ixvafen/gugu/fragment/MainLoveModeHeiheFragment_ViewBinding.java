/*
 * Looks up the RecyclerView and the PoolBallView by id in source and assigns them to the
 * fragment's fields. unbind sets both back to null and drops the target. The quoted field names go
 * into the error raised when a view is missing or has the wrong type.
 */
package com.ixvafen.gugu.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.PoolBallView;

public class MainLoveModeHeiheFragment_ViewBinding<T extends MainLoveModeHeiheFragment> implements Unbinder {
  protected T target;

  public MainLoveModeHeiheFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerviewHeihe = finder.findRequiredViewAsType(source, R.id.recyclerview_heihe, "field 'recyclerviewHeihe'", RecyclerView.class);
    target.poolBal = finder.findRequiredViewAsType(source, R.id.pool_bal, "field 'poolBal'", PoolBallView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target was cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewHeihe = null;
    target.poolBal = null;

    this.target = null;
  }
}
