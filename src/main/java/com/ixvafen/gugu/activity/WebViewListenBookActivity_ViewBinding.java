/*
 * Looks up the webview_tingshu WebView in the source and stores it in the activity's
 * webviewTingshu field. unbind clears that field and the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds WebViewListenBookActivity's views; unbind it once.
 */
public class WebViewListenBookActivity_ViewBinding<T extends WebViewListenBookActivity> implements Unbinder {
  protected T target;


  public WebViewListenBookActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webviewTingshu = finder.findRequiredViewAsType(source, R.id.webview_tingshu, "field 'webviewTingshu'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null after the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webviewTingshu = null;

    this.target = null;
  }
}
