/*
 * Binds LoginProblemActivity's back image and web view from source into its fields, and routes
 * debounced back-image clicks to onViewClicked. unbind clears both fields, detaches the listener,
 * and may be called only once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XWebView;

public class LoginProblemActivity_ViewBinding<T extends LoginProblemActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  public LoginProblemActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no arguments, so the clicked view is not passed on; the back image is
        // the only clickable view.
        target.onViewClicked();
      }
    });
    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", XWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.web = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
