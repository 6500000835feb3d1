/*
 * Binding class that sets the target's recyclerView on creation and clears it on unbind.
 */
package com.ixvafen.gugu.ui.like;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds recyclerView from the layout. findRequiredView fails if the id is absent. unbind drops the
 * reference.
 */
public class LikemeSearchFragment_ViewBinding<T extends LikemeSearchFragment> implements Unbinder {
  protected T target;

  public LikemeSearchFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // Also checks that the view is a RecyclerView, failing otherwise.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    this.target = null;
  }
}
