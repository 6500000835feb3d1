/*
 * Wires the views of DynamicDelFragment's layout into its fields and releases them again. bind
 * finds each required view by id in the source, casts it to the field's type and stores it on the
 * target. The close icon also gets a debouncing click listener that forwards to onViewClicked.
 * unbind nulls the same eight fields, so the fragment keeps no view references once its view is
 * gone.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class DynamicDelFragment$$ViewBinder<T extends com.ixvafen.gugu.fragment.DynamicDelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.im_photo, "field 'imPhoto'");
    target.imPhoto = finder.castView(view, R.id.im_photo, "field 'imPhoto'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // One lookup serves both the ivClose field and the click handler, so its description names
    // both and appears in the error ButterKnife raises if the view is missing.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lin, "field 'lin'");
    target.lin = finder.castView(view, R.id.lin, "field 'lin'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  @Override
  public void unbind(T target) {
    target.rlTop = null;
    target.view_pager = null;
    target.imPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivClose = null;
    target.lin = null;
    target.root = null;
  }
}
