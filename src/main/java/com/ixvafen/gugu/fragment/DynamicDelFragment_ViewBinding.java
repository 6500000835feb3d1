/*
 * Connects DynamicDelFragment's eight view fields to views found in source, and wires the close
 * icon to onViewClicked. unbind nulls those fields, removes the close icon's listener, and throws
 * if it is called twice.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.AutoPlayViewPager;
import com.ixvafen.gugu.view.XCircleImageView;

public class DynamicDelFragment_ViewBinding<T extends DynamicDelFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the close icon so that unbind can remove its click listener.
   */
  private View view2131297426;

  public DynamicDelFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // rl_top is looked up and checked as a TextView, so the layout must declare that id as a
    // TextView or a subclass of it.
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    target.view_pager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", AutoPlayViewPager.class);
    target.imPhoto = finder.findRequiredViewAsType(source, R.id.im_photo, "field 'imPhoto'", XCircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297426 = view;
    // Clicks are debounced, and onViewClicked takes no arguments because the close icon is the
    // only clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.view_pager = null;
    target.imPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivClose = null;
    target.lin = null;
    target.root = null;

    view2131297426.setOnClickListener(null);
    view2131297426 = null;

    this.target = null;
  }
}
