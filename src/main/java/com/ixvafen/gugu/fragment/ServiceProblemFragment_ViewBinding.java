/*
 * Binds ServiceProblemFragment's one view, recyclerview, and clears it in unbind; there is no
 * click routing.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds the views ServiceProblemFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class ServiceProblemFragment_ViewBinding<T extends ServiceProblemFragment> implements Unbinder {
  protected T target;

  public ServiceProblemFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no recyclerview id or the view there is not a RecyclerView.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

  }
}
