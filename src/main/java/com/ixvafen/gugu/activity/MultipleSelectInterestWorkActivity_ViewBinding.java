/*
 * Binds MultipleSelectInterestWorkActivity's @BindView fields and its @OnClick handler. The
 * constructor resolves each id in source and assigns the view to the activity's field. Clicks on
 * iv_back and iv_go go to onViewClicked through a debouncing listener, so the switch there
 * receives the clicked view. unbind undoes all of it exactly once, and fields read afterwards are
 * null.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout2;

public class MultipleSelectInterestWorkActivity_ViewBinding<T extends MultipleSelectInterestWorkActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view apart from target.ivBack, because unbind nulls the target fields before
   * it detaches the listeners.
   */
  private View ivBackView;

  private View ivGoView;

  public MultipleSelectInterestWorkActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. castView then checks the type and
    // throws with this description if the view is not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbProgressbar = finder.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", XCircleImageView.class);
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCom = finder.findRequiredViewAsType(source, R.id.tv_com, "field 'tvCom'", TextView.class);
    // custom_biaoqian2 is the tag layout that the activity fills from the fetched options and
    // reads selections from.
    target.custom_biaoqian2 = finder.findRequiredViewAsType(source, R.id.custom_biaoqian2, "field 'custom_biaoqian2'", CustomerFlowLayout2.class);
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    target.ivGo = finder.castView(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    ivGoView = view;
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
    // Guards against unbinding twice; target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.lin = null;
    target.tvTitle = null;
    target.tvCom = null;
    target.custom_biaoqian2 = null;
    target.ivGo = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;

    this.target = null;
  }
}
