/*
 * Base adapter for the spinner's dropdown: subclasses supply getItem and getItemInDataset, and
 * getView fills a recycled or newly inflated row with the formatted item text in the fixed colour.
 */
package com.ixvafen.gugu.spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvafen.gugu.R;

/**
 * Dropdown rows of the spinner: the selected entry (selectedIndex) is left out of the list, each
 * row shows its item through the text formatter.
 */
public abstract class NiceSpinnerBaseAdapter<T> extends BaseAdapter {
  private final SpinnerTextFormatter spinnerTextFormatter;
  private final int textColor;
  private final int backgroundSelector;
  int selectedIndex;

  NiceSpinnerBaseAdapter(Context context, int textColor, int backgroundSelector, SpinnerTextFormatter spinnerTextFormatter) {
    this.spinnerTextFormatter = spinnerTextFormatter;
    this.backgroundSelector = backgroundSelector;
    this.textColor = textColor;
  }

  public abstract T getItemInDataset(int position);

  @Override
  public abstract T getItem(int position);

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    Context context = parent.getContext();
    if (view == null) {
      view = View.inflate(context, R.layout.spinner_list_item, null);
      // Set only when a row is first inflated, since recycled rows keep it; 0 means no background.
      if (backgroundSelector != 0) {
        view.setBackground(ContextCompat.getDrawable(context, backgroundSelector));
      }
    }
    TextView textView = view.findViewById(R.id.text_view_spinner);
    // String.valueOf turns a null item into the text "null" before formatting.
    textView.setText(spinnerTextFormatter.format(String.valueOf(getItem(position))));
    textView.setTextColor(textColor);
    return view;
  }
}
