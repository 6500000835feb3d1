/*
 * Binds each annotated view of SuibiEditWorkActivity: it finds the view in source, casts it to the
 * field's type and assigns it to the activity. The two clickable views, iv_back and iv_go, also
 * get debounced listeners that both forward to onViewClicked. These two views are kept in private
 * fields so that unbind can detach their listeners. unbind nulls every bound field and then clears
 * target, so a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;

public class SuibiEditWorkActivity_ViewBinding<T extends SuibiEditWorkActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listener. The same applies to ivGoView.
   */
  private View ivBackView;

  private View ivGoView;

  public SuibiEditWorkActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The description string names
    // both the field and the click method so that the failure message points to them.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick, so one tap
    // does not trigger onViewClicked twice.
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
    target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    target.ivGo = finder.castView(view, R.id.iv_go, "field 'ivGo'", TextView.class);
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
    // target is set to null at the end of unbind, so this check makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.lin = null;
    target.tvTitle = null;
    target.etContent = null;
    target.ivGo = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // point back at the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;

    this.target = null;
  }
}
