/*
 * Looks up the CenterGuanzhuActivity views, stores them in its fields and routes taps on the info
 * and back views to onViewClicked. Both clickable views are kept here so unbind can detach their
 * listeners. unbind then clears the fields and the target, and a second call fails.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.gugu.R;

public class CenterGuanzhuActivity_ViewBinding<T extends CenterGuanzhuActivity> implements Unbinder {
  protected T target;

  private View view2131297026;

  private View view2131297404;

  public CenterGuanzhuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'", ImageView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // view0 and view1 are stored as plain Views with no cast, since only their background colour
    // is changed.
    target.view0 = finder.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // iv_back is bound only for its click; the target has no field for it, so the description
    // mentions just the method.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297404 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imInfo = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.view0 = null;
    target.view1 = null;

    // Listeners are detached so that neither view keeps a reference to the activity after
    // unbinding.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;

    this.target = null;
  }
}
