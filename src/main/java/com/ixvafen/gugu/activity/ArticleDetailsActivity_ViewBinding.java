/*
 * Binds ArticleDetailsActivity's back button, menu button and WebView. The two buttons send clicks
 * to onViewClicked. unbind nulls the three fields and removes both listeners.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ArticleDetailsActivity_ViewBinding<T extends ArticleDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the imgFanhui view.
   */
  private View view2131297089;

  /**
   * Kept so unbind can remove the click listener from the iv_menue view.
   */
  private View view2131297491;

  public ArticleDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the same view is stored and
    // listened to.
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_menue, "field 'iv_menue' and method 'onViewClicked'");
    target.iv_menue = finder.castView(view, R.id.iv_menue, "field 'iv_menue'", ImageView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView is only stored on the activity; it gets no listener here.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.iv_menue = null;
    target.webview = null;

    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;

    this.target = null;
  }
}
