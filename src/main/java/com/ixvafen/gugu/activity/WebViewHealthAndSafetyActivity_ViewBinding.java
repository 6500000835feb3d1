/*
 * Looks up the webview_jiankang_anquan WebView in the source and stores it in the activity. unbind
 * clears that field and then the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds WebViewHealthAndSafetyActivity's views; unbind it once.
 */
public class WebViewHealthAndSafetyActivity_ViewBinding<T extends WebViewHealthAndSafetyActivity> implements Unbinder {
  protected T target;


  public WebViewHealthAndSafetyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webview_jiankang_anquan = finder.findRequiredViewAsType(source, R.id.webview_jiankang_anquan, "field 'webview_jiankang_anquan'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null after the first unbind, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview_jiankang_anquan = null;

    this.target = null;
  }
}
