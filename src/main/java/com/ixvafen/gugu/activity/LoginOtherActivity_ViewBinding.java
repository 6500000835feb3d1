/*
 * Finds the recyclerView id in source and stores it in the target's mRecyclerView, failing if the
 * id is missing or the view is not a RecyclerView; unbind clears that field and drops the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds LoginOtherActivity's views; unbind it once.
 */
public class LoginOtherActivity_ViewBinding<T extends LoginOtherActivity> implements Unbinder {
  protected T target;


  public LoginOtherActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
