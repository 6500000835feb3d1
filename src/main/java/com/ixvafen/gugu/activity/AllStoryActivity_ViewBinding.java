/*
 * Sends clicks on iv_back and iv_add to AllStoryActivity.onViewClicked, and removes both listeners
 * on unbind. No view fields on the activity are set.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class AllStoryActivity_ViewBinding<T extends AllStoryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the iv_back view.
   */
  private View view2131297404;

  /**
   * Kept so unbind can remove the click listener from the iv_add view.
   */
  private View view2131297398;

  public AllStoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;

    this.target = null;
  }
}
