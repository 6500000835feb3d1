/*
 * Supplies the data binding mapper for this package: it maps no layouts of its own, returning null
 * bindings, layout id 0 and null BR names, and hands lookups to the base adapters library's
 * mapper, its only dependency.
 */
package com.ixvafen.gugu;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray sparseIntArray = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    // This single dependency is what lets bindings from the base adapters library still be
    // resolved.
    arrayList.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
}
