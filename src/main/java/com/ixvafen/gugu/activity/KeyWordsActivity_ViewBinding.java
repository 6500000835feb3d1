/*
 * Binds KeyWordsActivity's keyword grid and its submit image, and sends taps on the image to
 * onViewClicked. unbind clears both fields, detaches the listener and can run only once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class KeyWordsActivity_ViewBinding<T extends KeyWordsActivity> implements Unbinder {
  protected T target;

  private View view2131297043;

  public KeyWordsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.gvKeyword = finder.findRequiredViewAsType(source, R.id.gv_keyword, "field 'gvKeyword'", GridView.class);
    View view;
    view = finder.findRequiredView(source, R.id.im_sumit, "field 'imSumit' and method 'onViewClicked'");
    target.imSumit = finder.castView(view, R.id.im_sumit, "field 'imSumit'", ImageView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvKeyword = null;
    target.imSumit = null;

    // The listener is removed through this stored reference because the target's field was already
    // set to null above.
    view2131297043.setOnClickListener(null);
    view2131297043 = null;

    this.target = null;
  }
}
