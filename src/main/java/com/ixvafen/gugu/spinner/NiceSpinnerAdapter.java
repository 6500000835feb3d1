/*
 * Adapter over a list that hides the currently selected entry. It reports one fewer item and skips
 * the selected index.
 */
package com.ixvafen.gugu.spinner;

import android.content.Context;

import java.util.List;

public class NiceSpinnerAdapter<T> extends NiceSpinnerBaseAdapter {

  private final List<T> items;

  NiceSpinnerAdapter(Context context, List<T> items, int textColor, int backgroundSelector, SpinnerTextFormatter spinnerTextFormatter) {
    super(context, textColor, backgroundSelector, spinnerTextFormatter);
    this.items = items;
  }

  @Override public int getCount() {
    return items.size() - 1;
  }

  @Override public T getItem(int position) {
    // Positions at or after selectedIndex shift up by one. With items [a,b,c] and selectedIndex 1,
    // position 0 gives a and position 1 gives c.
    return position >= selectedIndex ? items.get(position + 1) : items.get(position);
  }

  @Override public T getItemInDataset(int position) {
    // Raw list access that ignores the selection shift.
    return items.get(position);
  }
}
