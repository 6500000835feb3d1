/*
 * iv_back and mapView are each looked up once and serve both as a field and as a click source sent
 * to onViewClicked. recyclerView, marks and rl_top are fields only. The two clickable views are
 * kept so unbind can remove their listeners after nulling the fields.
 */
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
 * Binds the views and clicks NearMapActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class NearMapActivity_ViewBinding<T extends NearMapActivity> implements Unbinder {
  protected T target;

  private View view_iv_back;
  private View view_mapView;

  public NearMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView casts the view already found to the field's type, failing if the layout's view has
    // another type.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on the map view itself also goes to onViewClicked, and debouncing applies as for
    // iv_back.
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView' and method 'onViewClicked'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'", MapView.class);
    view_mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.marks = finder.findRequiredViewAsType(source, R.id.marks, "field 'marks'", MarkerLayout.class);
    // rl_top is bound as a TextView, so the layout view with that id must be one.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.mMapView = null;
    target.recyclerView = null;
    target.marks = null;
    target.rl_top = null;

    // Listeners are detached so the views no longer reach the activity.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_mapView.setOnClickListener(null);
    view_mapView = null;

    this.target = null;
  }
}
