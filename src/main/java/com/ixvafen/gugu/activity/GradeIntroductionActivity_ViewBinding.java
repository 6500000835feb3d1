/*
 * Finds the back image and web view of a GradeIntroductionActivity and stores them on its fields.
 * A tap on the back image calls onViewClicked, which finishes the activity. unbind clears both
 * fields and the listener, and throws if it runs a second time.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class GradeIntroductionActivity_ViewBinding<T extends GradeIntroductionActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.imgFanhui so that unbind can remove the listener after that field is
   * nulled.
   */
  private View imgFanhuiView;

  public GradeIntroductionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    imgFanhuiView = view;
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

    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;

    this.target = null;
  }
}
