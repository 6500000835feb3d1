/*
 * Wires the views of LikeMeFragment's layout into its fields and routes taps on the three tab rows
 * to its onViewClicked handler. bind runs against an inflated view hierarchy and stops with an
 * error if any listed id is absent. unbind nulls the same twelve fields afterwards.
 */
package com.ixvafen.gugu.ui.like;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Type parameter T lets one binder fill the fields of LikeMeFragment or any subclass of it.
 */
public class LikeMeFragment$$ViewBinder<T extends LikeMeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only to build the error message when the id cannot be found;
    // it does not affect binding.
    view = finder.findRequiredView(source, R.id.tv_like_me, "field 'tvLikeMe'");
    target.tvLikeMe = finder.castView(view, R.id.tv_like_me, "field 'tvLikeMe'");
    view = finder.findRequiredView(source, R.id.gv_like_me, "field 'gvLikeMe'");
    target.gvLikeMe = finder.castView(view, R.id.gv_like_me, "field 'gvLikeMe'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.txt1, "field 'txt1'");
    target.txt1 = finder.castView(view, R.id.txt1, "field 'txt1'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1 is declared as a plain View, so it is stored without going through castView.
    target.view1 = view;
    // The description names both the field and the handler so a missing ll1 points at both uses.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    // Rapid repeat taps are suppressed by the debouncing listener before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three rows share this handler, which tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt2, "field 'txt2'");
    target.txt2 = finder.castView(view, R.id.txt2, "field 'txt2'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt3, "field 'txt3'");
    target.txt3 = finder.castView(view, R.id.txt3, "field 'txt3'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every field assigned in bind so the fragment stops referencing the old views; the click
   * listeners stay on those views.
   */
  @Override
  public void unbind(T target) {
    target.tvLikeMe = null;
    target.gvLikeMe = null;
    target.swipeRefreshLayout = null;
    target.txt1 = null;
    target.view1 = null;
    target.ll1 = null;
    target.txt2 = null;
    target.view2 = null;
    target.ll2 = null;
    target.txt3 = null;
    target.view3 = null;
    target.ll3 = null;
  }
}
