package com.ixvafen.gugu;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no mappings of its own and hands lookups to the mapper from the base adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray sparseIntArray = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    arrayList.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
}
