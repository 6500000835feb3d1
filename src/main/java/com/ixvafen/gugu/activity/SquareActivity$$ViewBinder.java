/*
 * Binds SquareActivity's web view and its add and delete images by id, failing with the quoted
 * description when one is missing from the layout. unbind nulls all three fields so the activity
 * stops holding the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class SquareActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.SquareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
    view = finder.findRequiredView(source, R.id.im_add, "field 'imAdd'");
    target.imAdd = finder.castView(view, R.id.im_add, "field 'imAdd'");
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete'");
    target.imDelete = finder.castView(view, R.id.im_delete, "field 'imDelete'");
  }

  @Override
  public void unbind(T target) {
    target.web = null;
    target.imAdd = null;
    target.imDelete = null;
  }
}
