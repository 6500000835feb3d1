/*
 * Looks up each NewPairWorkActivity view in the source by id, assigns it to the matching field,
 * and sends clicks on the back and send buttons to onViewClicked. unbind later clears those fields
 * and listeners. The Finder's required-view lookups carry a field description that is used in the
 * error raised when a view is missing or has the wrong type, so layout ids must match these
 * bindings.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class NewPairWorkActivity_ViewBinding<T extends NewPairWorkActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View imSendView;

  public NewPairWorkActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat taps, so one tap on send starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.im_send, "field 'imSend' and method 'onViewClicked'");
    target.imSend = finder.castView(view, R.id.im_send, "field 'imSend'", ImageView.class);
    imSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgLeft = finder.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = finder.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.etContent = null;
    target.imSend = null;
    target.txtName = null;
    target.imgLeft = null;
    target.imgRight = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imSendView.setOnClickListener(null);
    imSendView = null;

    this.target = null;
  }
}
