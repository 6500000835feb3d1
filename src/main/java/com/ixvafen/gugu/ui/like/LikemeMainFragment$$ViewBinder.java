/*
 * Binds the search box and its clear icon of LikemeMainFragment and sends taps on the icon to
 * onViewClicked. unbind nulls both fields again. bind needs both ids present in the inflated
 * layout.
 */
package com.ixvafen.gugu.ui.like;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class LikemeMainFragment$$ViewBinder<T extends LikemeMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_sousuo, "field 'etSousuo'");
    target.etSousuo = finder.castView(view, R.id.et_sousuo, "field 'etSousuo'");
    view = finder.findRequiredView(source, R.id.sousuo_x, "field 'sousuoX' and method 'onViewClicked'");
    target.sousuoX = finder.castView(view, R.id.sousuo_x, "field 'sousuoX'");
    // Taps on the clear icon are debounced before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Drops both view references; the click listener stays on the old icon view.
   */
  @Override
  public void unbind(T target) {
    target.etSousuo = null;
    target.sousuoX = null;
  }
}
