/*
 * Wires the views of FakeActivity's layout to its fields and its click handler. bind runs once per
 * target: it looks up each required view by id, casts it to the field's type, and routes clicks on
 * the back, search and add views to the target's onViewClicked. unbind later clears the same seven
 * fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class FakeActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.FakeActivity> implements
    ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.lv_near_address, "field 'lvNearAddress'");
    target.lvNearAddress = finder.castView(view, R.id.lv_near_address, "field 'lvNearAddress'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // Each listener captures the target, so it keeps calling onViewClicked after unbind. unbind
    // only nulls fields and leaves the listeners on the views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_tittle, "field 'txtTittle'");
    target.txtTittle = finder.castView(view, R.id.txt_tittle, "field 'txtTittle'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    ((View) finder.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.map = null;
    target.lvNearAddress = null;
    target.imgBack = null;
    target.txtTittle = null;
    target.imgSearch = null;
    target.etSearch = null;
    target.tvAddress = null;
  }
}
