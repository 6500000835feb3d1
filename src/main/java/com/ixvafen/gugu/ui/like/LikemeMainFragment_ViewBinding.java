/*
 * Binds LikemeMainFragment's search EditText and the sousuoX image, and sends taps on the image to
 * onViewClicked. unbind reverses all of this once: it clears both fields, detaches the listener
 * and then nulls target.
 */
package com.ixvafen.gugu.ui.like;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class LikemeMainFragment_ViewBinding<T extends LikemeMainFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener after the fragment field is nulled.
   */
  private View sousuoXView;

  public LikemeMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    View view;
    // Fetched untyped first because the same view becomes both the field and the click source.
    view = finder.findRequiredView(source, R.id.sousuo_x, "field 'sousuoX' and method 'onViewClicked'");
    target.sousuoX = finder.castView(view, R.id.sousuo_x, "field 'sousuoX'", ImageView.class);
    sousuoXView = view;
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
    // A second unbind throws here because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSousuo = null;
    target.sousuoX = null;

    // Detaching the listener drops its captured reference to the fragment.
    sousuoXView.setOnClickListener(null);
    sousuoXView = null;

    this.target = null;
  }
}
