/*
 * Fills SelectCountryPop's text box and list fields from the layout by id and sets no click
 * handlers. unbind nulls both fields and throws if it is called a second time.
 */
package com.ixvafen.gugu.widget;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SelectCountryPop_ViewBinding<T extends SelectCountryPop> implements Unbinder {
  protected T target;

  public SelectCountryPop_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids must be present in the inflated layout, or the lookup fails with the field name.
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.recyclerview = null;

    this.target = null;
  }
}
