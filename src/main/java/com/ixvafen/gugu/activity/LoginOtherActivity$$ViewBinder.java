/*
 * Finds the required recyclerView by id in source and stores it in mRecyclerView; unbind sets the
 * field back to null.
 */
package com.ixvafen.gugu.activity;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class LoginOtherActivity$$ViewBinder<T extends LoginOtherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
