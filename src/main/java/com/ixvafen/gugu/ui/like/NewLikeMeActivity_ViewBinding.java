/*
 * Binds NewLikeMeActivity's logo, info icon, tab layout and view pager to its fields. Taps on the
 * info icon and on the back icon both go to onViewClicked. The back icon has no activity field;
 * only ivBackView keeps it, so unbind can detach its listener.
 */
package com.ixvafen.gugu.ui.like;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.gugu.R;

public class NewLikeMeActivity_ViewBinding<T extends NewLikeMeActivity> implements Unbinder {
  protected T target;

  private View imInfoView;

  /**
   * The only reference to the back view, needed so unbind can clear its listener.
   */
  private View ivBackView;

  public NewLikeMeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    View view;
    // The same lookup feeds both the imInfo field and the click listener.
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'", ImageView.class);
    imInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Found only as a click target and never cast or stored on the activity, so the error text
    // mentions just the method.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.imInfo = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Both listeners capture target, so they are removed before target is released.
    imInfoView.setOnClickListener(null);
    imInfoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
