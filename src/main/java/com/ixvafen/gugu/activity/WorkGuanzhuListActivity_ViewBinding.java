/*
 * Connects WorkGuanzhuListActivity's annotated fields to views in its layout and sends back-arrow
 * clicks to onViewClicked. The constructor looks up img_fanhui, txt_num, recyclerview and
 * swipe_refresh_layout and casts each one to its field type. It keeps the back view so its
 * listener can be detached later. unbind nulls the four fields, removes that listener and drops
 * the target. Calling unbind a second time throws IllegalStateException, because target is already
 * null.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WorkGuanzhuListActivity_ViewBinding<T extends WorkGuanzhuListActivity> implements Unbinder {
  protected T target;

  private View imgFanhuiView;

  public WorkGuanzhuListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    imgFanhuiView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a double
    // tap calls onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtNum = finder.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.txtNum = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;

    this.target = null;
  }
}
