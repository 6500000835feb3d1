/*
 * Connects ShowInfoPop to its layout. It finds five views by id and stores them in the popup's
 * fields, then gives four of them debounced click listeners that all forward to onViewClicked,
 * which tells them apart by id. The clickable views are kept here so unbind can detach their
 * listeners and release every reference.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ShowInfoPop_ViewBinding<T extends ShowInfoPop> implements Unbinder {
  protected T target;

  /**
   * The four click targets, in order: work line, avatar, close icon and chat button.
   */
  private View view2131299344;

  private View view2131297456;

  private View view2131297426;

  private View view2131299085;

  public ShowInfoPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFlag = finder.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", ImageView.class);
    target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The work line is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onViewClicked'");
    target.tvWork = finder.castView(view, R.id.tv_work, "field 'tvWork'", TextView.class);
    view2131299344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon and chat button are bound only for clicks and have no field in the popup.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chat_now, "method 'onViewClicked'");
    view2131299085 = view;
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
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvFlag = null;
    target.tvArea = null;
    target.tvWork = null;
    target.ivHead = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the popup.
    view2131299344.setOnClickListener(null);
    view2131299344 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131299085.setOnClickListener(null);
    view2131299085 = null;

    this.target = null;
  }
}
