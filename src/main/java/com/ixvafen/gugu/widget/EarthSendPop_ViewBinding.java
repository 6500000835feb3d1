/*
 * Looks up EarthSendPop's three annotated views and stores them in its fields, then routes iv_send
 * clicks to onViewClicked. unbind reverses all of this exactly once.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.skyfishjy.library.RippleBackground;
import com.ixvafen.gugu.R;

public class EarthSendPop_ViewBinding<T extends EarthSendPop> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener later.
   */
  private View ivSendView;

  public EarthSendPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with the quoted field name if the view is missing or has another
    // type.
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.fillRipple = finder.findRequiredViewAsType(source, R.id.fillRipple, "field 'fillRipple'", RippleBackground.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_send, "method 'onViewClicked'");
    ivSendView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.fillRipple = null;
    target.recyclerview = null;

    // Removing the listener drops the view's reference back to the popup.
    ivSendView.setOnClickListener(null);
    ivSendView = null;

    this.target = null;
  }
}
