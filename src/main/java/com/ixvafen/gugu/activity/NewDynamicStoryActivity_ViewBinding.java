/*
 * Fills NewDynamicStoryActivity's title TextView and OverViewPager fields from source and nulls
 * them again in unbind. It attaches no listeners, so unbind clears only the two fields and the
 * target; a second unbind throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.OverViewPager;

public class NewDynamicStoryActivity_ViewBinding<T extends NewDynamicStoryActivity> implements Unbinder {
  protected T target;

  public NewDynamicStoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", OverViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.viewpager = null;

    this.target = null;
  }
}
