/*
 * Sets rlTop and viewpager on a DongTaiStoryActivity from source, with no listeners, and clears
 * them in unbind.
 */
package com.ixvafen.gugu.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.OverViewPager;

public class DongTaiStoryActivity_ViewBinding<T extends DongTaiStoryActivity> implements Unbinder {
  protected T target;

  public DongTaiStoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // R.id.rl_top must be a TextView or a subclass of it in the layout, or the cast in
    // findRequiredViewAsType throws.
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", OverViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.viewpager = null;

    this.target = null;
  }
}
