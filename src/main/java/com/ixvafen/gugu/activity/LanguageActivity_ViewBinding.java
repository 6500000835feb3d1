/*
 * Binds LanguageActivity's language wheel picker and sends taps on the go image to onViewClicked.
 * The go image has no field, so only this binding holds it. unbind clears the picker, detaches the
 * listener and throws on a second call.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.itheima.wheelpicker.WheelPicker;
import com.ixvafen.gugu.R;

public class LanguageActivity_ViewBinding<T extends LanguageActivity> implements Unbinder {
  protected T target;

  private View view2131297454;

  public LanguageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mWpLanguage = finder.findRequiredViewAsType(source, R.id.wp_language, "field 'mWpLanguage'", WheelPicker.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_go, "method 'onViewClicked'");
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWpLanguage = null;

    view2131297454.setOnClickListener(null);
    view2131297454 = null;

    this.target = null;
  }
}
