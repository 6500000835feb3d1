/*
 * Fills LookBigImgActivity's image fields from source and sends debounced clicks on the save image
 * and on re_all to onViewClicked(View), which tells them apart by id. unbind clears the fields,
 * detaches both listeners, and throws if called again.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class LookBigImgActivity_ViewBinding<T extends LookBigImgActivity> implements Unbinder {
  protected T target;

  private View viewImgLoad;

  private View viewReAll;

  public LookBigImgActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgT = finder.findRequiredViewAsType(source, R.id.imgT, "field 'imgT'", ImageView.class);
    view = finder.findRequiredView(source, R.id.imgLoad, "field 'imgLoad' and method 'onViewClicked'");
    target.imgLoad = finder.castView(view, R.id.imgLoad, "field 'imgLoad'", ImageView.class);
    viewImgLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // re_all has no field on the target and is looked up only for its click, so viewReAll is the
    // only reference unbind has to it.
    view = finder.findRequiredView(source, R.id.re_all, "method 'onViewClicked'");
    viewReAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the saved views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgT = null;
    target.imgLoad = null;

    viewImgLoad.setOnClickListener(null);
    viewImgLoad = null;
    viewReAll.setOnClickListener(null);
    viewReAll = null;

    this.target = null;
  }
}
