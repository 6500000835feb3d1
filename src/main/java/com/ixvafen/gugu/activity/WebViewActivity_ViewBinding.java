/*
 * Binds WebViewActivity's views. The constructor looks up the back icon and the WebView, failing
 * if either id is missing from the layout, and routes icon clicks to onViewClicked. Unbind clears
 * both fields and the listener, and throws if called a second time.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  private View view2131297207;

  public WebViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    // The icon view is kept in this field so unbind can still remove its listener after the
    // target's fields are nulled.
    view2131297207 = view;
    // The debouncing listener filters clicks that arrive in quick succession, so a rapid double
    // tap doesn't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.webview = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;

    this.target = null;
  }
}
