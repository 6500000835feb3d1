/*
 * Connects a CommonProblemActivity to its layout. The constructor looks up the back image, the web
 * view and the email text and stores them in the activity's fields. Clicks on the back image and
 * the email text both go to the activity's onViewClicked. unbind undoes this once by clearing the
 * fields, the listeners and target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CommonProblemActivity_ViewBinding<T extends CommonProblemActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the R.id.imgFanhui view.
   */
  private View view2131297089;

  private View view2131299388;

  public CommonProblemActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description
    // appears in the error, so a layout without imgFanhui stops binding here.
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = finder.findRequiredViewAsType(source, R.id.web_View, "field 'webView'", WebView.class);
    view = finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail' and method 'onViewClicked'");
    target.txtEmail = finder.castView(view, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    view2131299388 = view;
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
    // A second call finds target already null and throws, so a binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.webView = null;
    target.txtEmail = null;

    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131299388.setOnClickListener(null);
    view2131299388 = null;

    this.target = null;
  }
}
