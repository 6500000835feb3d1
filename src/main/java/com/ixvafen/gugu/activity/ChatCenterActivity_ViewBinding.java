/*
 * Binds a ChatCenterActivity's views: five clickable views each go into an activity field and get
 * a debounced listener forwarding the tapped view to onViewClicked, while the frame layout is only
 * found and assigned. Each clickable view is also kept here so unbind can remove its listener
 * later. unbind clears the activity's fields, detaches the listeners and nulls the target, and
 * throws if called again.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ChatCenterActivity_ViewBinding<T extends ChatCenterActivity> implements Unbinder {
  protected T target;

  private View view2131689820;

  private View view2131689829;

  private View view2131689830;

  private View view2131689831;

  private View view2131689832;

  /**
   * Any missing view or type mismatch makes the Finder throw, so a constructed binding always has
   * every field set; the final target is captured by the listeners.
   */
  public ChatCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    view2131689820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtLiaotian, "field 'txtLiaotian' and method 'onViewClicked'");
    target.txtLiaotian = finder.castView(view, R.id.txtLiaotian, "field 'txtLiaotian'", TextView.class);
    view2131689829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtGuanchang, "field 'txtGuanchang' and method 'onViewClicked'");
    target.txtGuanchang = finder.castView(view, R.id.txtGuanchang, "field 'txtGuanchang'", TextView.class);
    view2131689830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_info, "field 'im_info' and method 'onViewClicked'");
    target.im_info = finder.castView(view, R.id.im_info, "field 'im_info'", ImageView.class);
    view2131689831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgMap, "field 'imgMap' and method 'onViewClicked'");
    target.imgMap = finder.castView(view, R.id.imgMap, "field 'imgMap'", ImageView.class);
    view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // frame_layout is found and cast but gets no listener, so it needs no stored view here.
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind, so this check turns a repeated call into a
    // clear IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.txtLiaotian = null;
    target.txtGuanchang = null;
    target.im_info = null;
    target.imgMap = null;
    target.frameLayout = null;

    // The listeners hold the activity through their captured target, so detaching them is what
    // stops the views calling back into an unbound activity.
    view2131689820.setOnClickListener(null);
    view2131689820 = null;
    view2131689829.setOnClickListener(null);
    view2131689829 = null;
    view2131689830.setOnClickListener(null);
    view2131689830 = null;
    view2131689831.setOnClickListener(null);
    view2131689831 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;

    this.target = null;
  }
}
