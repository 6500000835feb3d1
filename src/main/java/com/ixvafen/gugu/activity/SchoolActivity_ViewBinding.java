/*
 * Fills SchoolActivity's recycler view field and wires the bt_go button, which has no field of its
 * own, to the activity's onViewClicked with a debouncing listener; unbind undoes both, once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SchoolActivity_ViewBinding<T extends SchoolActivity> implements Unbinder {
  protected T target;

  private View btGoView;

  public SchoolActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.bt_go, "method 'onViewClicked'");
    // The button is held only here because the activity keeps no field for it, and unbind needs it
    // to detach the listener.
    btGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mRecyclerView = null;

    btGoView.setOnClickListener(null);
    btGoView = null;

    this.target = null;
  }
}
