package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.map.MarkerLayout;

/**
 * Binds the map screen. iv_back and mapView are both fields and click targets routed to
 * onViewClicked.
 */
public class NearMapActivity_ViewBinding<T extends NearMapActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewMapView;

  public NearMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView followed by castView lets one lookup serve both the field and the listener.
    // castView throws if the view has another type.
    View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_nearmap = finder.findRequiredViewAsType(source, R.id.recyclerView_nearmap, "field 'recyclerView_nearmap'", RecyclerView.class);
    target.marks = finder.findRequiredViewAsType(source, R.id.marks, "field 'marks'", MarkerLayout.class);
    // The layout's rl_top must be a TextView for this cast to succeed.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", TextView.class);
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView' and method 'onViewClicked'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'", MapView.class);
    viewMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.recyclerView_nearmap = null;
    target.marks = null;
    target.rl_top = null;
    target.mMapView = null;

    // Listeners are cleared after the fields are nulled. The views themselves are held by this
    // binding, not by the target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMapView.setOnClickListener(null);
    viewMapView = null;

    this.target = null;
  }
}
