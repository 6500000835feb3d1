/*
 * Fills PeekMeFragment's annotated view fields from a view source and connects the time and
 * distance labels to onViewClicked through debouncing click listeners. The constructor looks up
 * each view as required, so a missing or wrong-typed view fails at bind time. unbind reverses all
 * of this and may run once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class PeekMeFragment_ViewBinding<T extends PeekMeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the txtTime view so unbind can remove its click listener.
   */
  private View view2131299447;

  /**
   * Holds the txtDistance view so unbind can remove its click listener.
   */
  private View view2131299386;

  public PeekMeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLikeMe = finder.findRequiredViewAsType(source, R.id.tv_like_me, "field 'tvLikeMe'", TextView.class);
    target.gvLikeMe = finder.findRequiredViewAsType(source, R.id.gv_like_me, "field 'gvLikeMe'", GridView.class);
    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.llKongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'", TextView.class);
    view2131299447 = view;
    // DebouncingOnClickListener ignores clicks that follow another in quick succession, so a
    // double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtDistance, "field 'txtDistance' and method 'onViewClicked'");
    target.txtDistance = finder.castView(view, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    view2131299386 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLikeMe = null;
    target.gvLikeMe = null;
    target.llKongkongruye = null;
    target.swipeRefreshLayout = null;
    target.txtTime = null;
    target.txtDistance = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    view2131299447.setOnClickListener(null);
    view2131299447 = null;
    view2131299386.setOnClickListener(null);
    view2131299386 = null;

    this.target = null;
  }
}
