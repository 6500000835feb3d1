/*
 * Connects WorkFriendRequestActivity's annotated fields to views in its layout and sends
 * back-arrow clicks to onViewClicked. The constructor looks up ll_null, img_fanhui and
 * recyclerview and casts each one to its field type. It keeps the back view so unbind can detach
 * that view's listener. unbind clears the three fields, removes the listener and drops the target,
 * and a second call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WorkFriendRequestActivity_ViewBinding<T extends WorkFriendRequestActivity> implements Unbinder {
  protected T target;

  private View imgFanhuiView;

  public WorkFriendRequestActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ll_Null = finder.findRequiredViewAsType(source, R.id.ll_null, "field 'll_Null'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    imgFanhuiView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_Null = null;
    target.imgFanhui = null;
    target.recyclerview = null;

    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;

    this.target = null;
  }
}
