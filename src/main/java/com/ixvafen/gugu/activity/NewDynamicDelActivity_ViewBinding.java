/*
 * Binds NewDynamicDelActivity's title text, OverViewPager and two clickable image views from
 * source onto the activity's fields. Both image views send their clicks through a debouncing
 * listener to target.onViewClicked, which must tell them apart by the view passed in. unbind
 * undoes all of this once; a repeated call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.OverViewPager;

public class NewDynamicDelActivity_ViewBinding<T extends NewDynamicDelActivity> implements Unbinder {
  protected T target;

  /**
   * The pyqxin and pyqzan views are kept privately so unbind can clear their listeners after the
   * target's fields are nulled.
   */
  private View viewPyqxin;

  private View viewPyqzan;

  public NewDynamicDelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", OverViewPager.class);
    // The view is found once and cast separately, so the same untyped reference can take the
    // listener and be stored for unbind.
    view = finder.findRequiredView(source, R.id.pyqxin, "field 'pyqxin' and method 'onViewClicked'");
    target.pyqxin = finder.castView(view, R.id.pyqxin, "field 'pyqxin'", ImageView.class);
    viewPyqxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pyqzan, "field 'pyqzan' and method 'onViewClicked'");
    target.pyqzan = finder.castView(view, R.id.pyqzan, "field 'pyqzan'", ImageView.class);
    viewPyqzan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.viewpager = null;
    target.pyqxin = null;
    target.pyqzan = null;

    viewPyqxin.setOnClickListener(null);
    viewPyqxin = null;
    viewPyqzan.setOnClickListener(null);
    viewPyqzan = null;

    this.target = null;
  }
}
