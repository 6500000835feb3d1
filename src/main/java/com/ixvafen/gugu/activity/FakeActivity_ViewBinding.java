/*
 * Binds seven views of a FakeActivity, among them a MapView, a ListView and a search EditText, to
 * its fields. Clicks on imgBack, imgSearch and the tv_add view are forwarded to its onViewClicked.
 * Those three clickable views are also held here so unbind can remove their listeners; unbind
 * nulls every field it set and may be called once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.ixvafen.gugu.R;

public class FakeActivity_ViewBinding<T extends FakeActivity> implements Unbinder {
  protected T target;

  private View view2131297157;

  private View view2131297280;

  private View view2131299058;

  public FakeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not a MapView, so a layout
    // without it fails at bind time.
    target.map = finder.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.lvNearAddress = finder.findRequiredViewAsType(source, R.id.lv_near_address, "field 'lvNearAddress'", ListView.class);
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTittle = finder.findRequiredViewAsType(source, R.id.txt_tittle, "field 'txtTittle'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // tv_add has no activity field; this binding's own field is the only reference, kept so unbind
    // can clear its listener.
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131299058 = view;
    // Debouncing drops a second click that comes before the first click's queued re-enable has
    // run, so a quick double tap reaches onViewClicked once.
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
    // A second unbind call finds target already null and throws, instead of failing on the cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.map = null;
    target.lvNearAddress = null;
    target.imgBack = null;
    target.txtTittle = null;
    target.imgSearch = null;
    target.etSearch = null;
    target.tvAddress = null;

    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131299058.setOnClickListener(null);
    view2131299058 = null;

    this.target = null;
  }
}
