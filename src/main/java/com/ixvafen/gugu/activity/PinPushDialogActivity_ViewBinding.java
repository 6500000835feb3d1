/*
 * Carries out the @BindView and @OnClick annotations of PinPushDialogActivity. It fills imgMy,
 * recyclerview and reAll, and puts debounced listeners on re_all and re_My that both call
 * onViewClicked(View), where the view's id decides between closing the screen and opening the
 * list. unbind clears those three fields, detaches both listeners through the private copies and
 * nulls the target; a second call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class PinPushDialogActivity_ViewBinding<T extends PinPushDialogActivity> implements Unbinder {
  protected T target;

  private View view2131298551;

  private View view2131298547;

  public PinPushDialogActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgMy = finder.findRequiredViewAsType(source, R.id.img_My, "field 'imgMy'", ImageView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // reAll is both a field and a click source, so one lookup is cast for the field and reused for
    // the listener.
    view = finder.findRequiredView(source, R.id.re_all, "field 'reAll' and method 'onViewClicked'");
    target.reAll = finder.castView(view, R.id.re_all, "field 'reAll'", RelativeLayout.class);
    view2131298551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // re_My has a listener but no field in the activity, so its only reference here is the private
    // copy that unbind uses.
    view = finder.findRequiredView(source, R.id.re_My, "method 'onViewClicked'");
    view2131298547 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgMy = null;
    target.recyclerview = null;
    target.reAll = null;

    view2131298551.setOnClickListener(null);
    view2131298551 = null;
    view2131298547.setOnClickListener(null);
    view2131298547 = null;

    this.target = null;
  }
}
