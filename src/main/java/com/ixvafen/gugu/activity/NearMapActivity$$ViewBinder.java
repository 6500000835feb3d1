/*
 * Binds five NearMapActivity views from their resource ids and casts each into its field. Taps on
 * the back button and on the map view go through a debounced listener to onViewClicked, and unbind
 * clears the same fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class NearMapActivity$$ViewBinder<T extends NearMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and method in that error. The same view object serves both the cast and the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops repeated taps that arrive together, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.marks = finder.castView(finder.findRequiredView(source, R.id.marks, "field 'marks'"), R.id.marks, "field 'marks'");
    target.rl_top = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'"), R.id.rl_top, "field 'rl_top'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView' and method 'onViewClicked'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets later callbacks, such as setRecyclerVisible's null check, see
    // that the views are released.
    target.ivBack = null;
    target.recyclerView = null;
    target.marks = null;
    target.rl_top = null;
    target.mMapView = null;
  }
}
