package com.ixvafen.gugu.ui.like;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

/**
 * Binds recyclerView from the layout. findRequiredView fails if the id is absent. unbind drops the
 * reference.
 */
public class LikemeSearchFragment$$ViewBinder<T extends com.ixvafen.gugu.ui.like.LikemeSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
