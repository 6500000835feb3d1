package com.ixvafen.gugu.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

/**
 * Binds recyclerView by id and casts it to RecyclerView. A missing view fails at bind time. unbind
 * clears the field.
 */
public class EmojiBottom$$ViewBinder<T extends com.ixvafen.gugu.widget.EmojiBottom> implements ButterKnife.ViewBinder<T> {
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
