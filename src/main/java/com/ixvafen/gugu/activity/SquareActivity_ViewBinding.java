/*
 * Looks up the web view and the two image views of a SquareActivity in source and writes them into
 * its fields; unbind() nulls those fields and drops the target, so a second unbind() throws.
 */
package com.ixvafen.gugu.activity;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SquareActivity_ViewBinding<T extends SquareActivity> implements Unbinder {
  protected T target;

  public SquareActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is of another class; the
    // quoted text only labels that error.
    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.imAdd = finder.findRequiredViewAsType(source, R.id.im_add, "field 'imAdd'", ImageView.class);
    target.imDelete = finder.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;
    target.imAdd = null;
    target.imDelete = null;

    this.target = null;
  }
}
