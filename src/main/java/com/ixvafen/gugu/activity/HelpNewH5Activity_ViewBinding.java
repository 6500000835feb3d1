/*
 * Wires HelpNewH5Activity's three views and its click handler through Butter Knife. The
 * constructor finds each view in source and stores it in the target's field. For the back and
 * feedback views it also sets a listener that forwards to onViewClicked, and unbind reverses all
 * of this once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class HelpNewH5Activity_ViewBinding<T extends HelpNewH5Activity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back view's listener; view2131297865 does the same for the
   * feedback view.
   */
  private View view2131297207;

  private View view2131297865;

  public HelpNewH5Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view is not a WebView; the quoted text names the
    // field in that error.
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tijiaofankui, "field 'll_tijiaofankui' and method 'onViewClicked'");
    target.ll_tijiaofankui = finder.castView(view, R.id.ll_tijiaofankui, "field 'll_tijiaofankui'", LinearLayout.class);
    view2131297865 = view;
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
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.imgFanhui = null;
    target.ll_tijiaofankui = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297865.setOnClickListener(null);
    view2131297865 = null;

    this.target = null;
  }
}
