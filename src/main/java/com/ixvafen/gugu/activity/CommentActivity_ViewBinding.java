/*
 * Binds CommentActivity to its layout. The rating bar, tag flow layout and comment box go into
 * activity fields. tv_back and tv_edit get no field, only a debounced click forwarded to
 * onViewClicked. Both click views are kept here so unbind can clear their listeners, and unbind
 * throws if called twice.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.gugu.R;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  private View tvBackClickView;

  private View tvEditClickView;

  public CommentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.simpleRatingBar = finder.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.idFlowlayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    View view;
    // The description names only the method because this view is never stored on the activity; the
    // field below is its sole reference.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1;
    view1 = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    tvEditClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simpleRatingBar = null;
    target.idFlowlayout = null;
    target.etComment = null;

    // Detaching the listeners stops the views from referring to the activity through the anonymous
    // handlers.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;

    this.target = null;
  }
}
