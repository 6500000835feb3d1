/*
 * Sets the SurfaceView and SwipeRecyclerView fields of a FlyMessageFragment from source by id, and
 * clears them again in unbind.
 */
package com.ixvafen.gugu.fragment;

import android.view.SurfaceView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class FlyMessageFragment_ViewBinding<T extends FlyMessageFragment> implements Unbinder {
  protected T target;

  public FlyMessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.svStartQiqiu = finder.findRequiredViewAsType(source, R.id.sv_start_qiqiu, "field 'svStartQiqiu'", SurfaceView.class);
    target.recyclerviewQiqiu = finder.findRequiredViewAsType(source, R.id.recyclerview_qiqiu, "field 'recyclerviewQiqiu'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.svStartQiqiu = null;
    target.recyclerviewQiqiu = null;

    this.target = null;
  }
}
