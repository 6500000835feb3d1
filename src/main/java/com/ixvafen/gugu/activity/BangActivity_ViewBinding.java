/*
 * Finds BangActivity's views in the given source, assigns them to its fields and routes clicks on
 * six views to onViewClicked; unbind reverses this. Each clickable view is also kept in a private
 * field here, because iv_back and view_bg have no field on the activity, and unbind needs every
 * one of them to clear its listener. unbind works once: it clears target at the end, so a second
 * call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class BangActivity_ViewBinding<T extends BangActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from tv_gift; the same applies to the five fields
   * below.
   */
  private View view2131299139;

  private View view2131299343;

  private View view2131299279;

  private View view2131297735;

  private View view2131297404;

  private View view2131299870;

  /**
   * findRequiredView fails with the given description when an id is missing from the layout, and
   * castView checks that the view has the field's type. Every click listener forwards to the same
   * onViewClicked, which tells the views apart by id.
   */
  public BangActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tv_gift' and method 'onViewClicked'");
    target.tv_gift = finder.castView(view, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    view2131299139 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_word, "field 'tv_word' and method 'onViewClicked'");
    target.tv_word = finder.castView(view, R.id.tv_word, "field 'tv_word'", TextView.class);
    view2131299343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGittTitle = finder.findRequiredViewAsType(source, R.id.tv_gitt_title, "field 'tvGittTitle'", TextView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    target.viewpagers = finder.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131299279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.view_bg_color = finder.findRequiredView(source, R.id.view_bg_color, "field 'view_bg_color'");
    view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    view2131297735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGift = finder.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    // iv_back and view_bg only receive clicks and are not stored on the activity.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_bg, "method 'onViewClicked'");
    view2131299870 = view;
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
    // Guards against a second unbind, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_gift = null;
    target.tv_word = null;
    target.tvGittTitle = null;
    target.tvGugubi = null;
    target.viewpagers = null;
    target.tvSend = null;
    target.view_bg_color = null;
    target.llChongzhi = null;
    target.llGift = null;

    // Clearing each listener stops the views from holding the activity through the click
    // callbacks.
    view2131299139.setOnClickListener(null);
    view2131299139 = null;
    view2131299343.setOnClickListener(null);
    view2131299343 = null;
    view2131299279.setOnClickListener(null);
    view2131299279 = null;
    view2131297735.setOnClickListener(null);
    view2131297735 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131299870.setOnClickListener(null);
    view2131299870 = null;

    this.target = null;
  }
}
