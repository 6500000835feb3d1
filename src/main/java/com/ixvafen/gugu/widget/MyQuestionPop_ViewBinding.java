/*
 * Wires MyQuestionPop: the constructor fills the progress bar and pager fields, and routes clicks
 * on the skip view to onViewClicked. unbind reverses all of it and may run only once.
 */
package com.ixvafen.gugu.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.ixvafen.gugu.R;

public class MyQuestionPop_ViewBinding<T extends MyQuestionPop> implements Unbinder {
  protected T target;

  private View tvJumpView;

  public MyQuestionPop_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.hpvJindu = finder.findRequiredViewAsType(source, R.id.hpv_jindu, "field 'hpvJindu'", HorizontalProgressView.class);
    target.viewPage = finder.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    // The skip view is kept in a field only so unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
    tvJumpView = view;
    // The debouncing listener drops a repeat click that lands before the next frame, so one quick
    // double tap cannot skip two pages.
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

    target.hpvJindu = null;
    target.viewPage = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;

    this.target = null;
  }
}
