/*
 * Fills MultipleSelectActivity's view fields from its layout and sends back and go clicks to its
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. It keeps the two clickable views so it can add debouncing listeners now and remove them in
 * unbind. unbind nulls all eight fields, clears both listeners and the target, and throws if
 * called again.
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
import com.ixvafen.gugu.view.LabelsView;
import com.ixvafen.gugu.view.XCircleImageView;

public class MultipleSelectActivity_ViewBinding<T extends MultipleSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131297404;

  private View view2131297454;

  public MultipleSelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id. The message names the field and click
    // method.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297404 = view;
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
    // The label view is bound as the project's LabelsView type, so the layout element must be that
    // class.
    target.lableview = finder.findRequiredViewAsType(source, R.id.lableview, "field 'lableview'", LabelsView.class);
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    target.ivGo = finder.castView(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    view2131297454 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.lin = null;
    target.tvTitle = null;
    target.tvCom = null;
    target.lableview = null;
    target.ivGo = null;

    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;

    this.target = null;
  }
}
