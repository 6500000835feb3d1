/*
 * Binds the protocol screen's back image and web view by id, and sends back-image clicks to the
 * activity's no-argument onViewClicked, so the handler is not told which view was tapped. unbind
 * clears both fields, removes the listener and drops the target. A second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XWebView;

public class UserProtocolActivity_ViewBinding<T extends UserProtocolActivity> implements Unbinder {
  protected T target;

  /**
   * Saved only so unbind can remove the listener.
   */
  private View ivBackView;

  public UserProtocolActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // webProtocol is bound after the listener, so if the web view is missing, the lookup fails
    // with the back listener already set.
    target.webProtocol = finder.findRequiredViewAsType(source, R.id.web_protocol, "field 'webProtocol'", XWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.webProtocol = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    this.target = null;
  }
}
