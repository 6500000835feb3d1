/*
 * Wires ReportSquareActivity to the same five view ids the report screen uses: back image, content
 * input, submit text, app bar layout and HeaderRecyclerView. Back and submit each get a debouncing
 * click listener that calls the activity's onViewClicked, which has to branch on the clicked
 * view's id. unbind nulls the five fields, detaches both listeners and then clears target, so a
 * second unbind throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

public class ReportSquareActivity_ViewBinding<T extends ReportSquareActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvSumitView;

  public ReportSquareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_sumit is cast to TextView for the field, while the uncast View holds the listener and is
    // released in unbind.
    view = finder.findRequiredView(source, R.id.tv_sumit, "field 'tvSumit' and method 'onViewClicked'");
    target.tvSumit = finder.castView(view, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
    tvSumitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are plain fields with no click handling, so unbind only has to null them.
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.xhv = finder.findRequiredViewAsType(source, R.id.xhv, "field 'xhv'", HeaderRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.etContent = null;
    target.tvSumit = null;
    target.appBarLayout = null;
    target.xhv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSumitView.setOnClickListener(null);
    tvSumitView = null;

    this.target = null;
  }
}
