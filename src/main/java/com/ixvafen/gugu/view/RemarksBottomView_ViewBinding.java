/*
 * Connects a RemarksBottomView to its layout. The constructor stores the required RecyclerView in
 * the target's field and routes debounced clicks on tv_not_intrest to onViewClicked. unbind clears
 * that field and the target, and throws IllegalStateException if called a second time.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

public class RemarksBottomView_ViewBinding<T extends RemarksBottomView> implements Unbinder {
  protected T target;

  public RemarksBottomView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_not_intrest, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. The click listener set in the constructor is not
    // removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
