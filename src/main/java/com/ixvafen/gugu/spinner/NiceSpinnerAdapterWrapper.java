/*
 * Wraps another ListAdapter so that the dropdown leaves out the selected entry. It reports one
 * fewer item and maps positions onto the wrapped adapter.
 */
package com.ixvafen.gugu.spinner;

import android.content.Context;
import android.widget.ListAdapter;

public class NiceSpinnerAdapterWrapper extends NiceSpinnerBaseAdapter {
  private final ListAdapter baseAdapter;

  NiceSpinnerAdapterWrapper(Context context, ListAdapter toWrap, int textColor, int backgroundSelector, SpinnerTextFormatter spinnerTextFormatter) {
    super(context, textColor, backgroundSelector, spinnerTextFormatter);
    this.baseAdapter = toWrap;
  }

  @Override public int getCount() {
    return baseAdapter.getCount() - 1;
  }

  @Override public Object getItem(int position) {
    // Positions at or after selectedIndex skip it. With selectedIndex 2, position 2 reads wrapped
    // item 3.
    return baseAdapter.getItem(position >= selectedIndex ? position + 1 : position);
  }

  @Override public Object getItemInDataset(int position) {
    // Unshifted lookup straight into the wrapped adapter.
    return baseAdapter.getItem(position);
  }
}
