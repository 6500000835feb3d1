/*
 * Builds the row views for a spinner's list. Each row is inflated once from spinner_list_item, and
 * its TextView is cached in a ViewHolder tag. On every bind the row is filled with the item's
 * toString text, converted by the SpannableFactory and drawn in the configured color. Subclasses
 * supply the items and may skip one position through hiddenPosition.
 */
package com.ixvafen.gugu.spinner;

import android.content.Context;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {
  private final SpannableFactory spannableFactory;
  /**
   * Position in the underlying data that subclasses leave out of the visible list; it defaults to
   * 0 and is package-private so subclasses here can read it.
   */
  int hiddenPosition;
  private int textColor;
  private int backgroundRes;

  BaseSpinnerAdapter(Context themedContext, int textColor, int backgroundRes, SpannableFactory spannableFactory) {


    this.spannableFactory = spannableFactory;
    this.backgroundRes = backgroundRes;
    this.textColor = textColor;
  }

  public abstract T getRawItem(int position);

  void setHiddenPosition(int position) {
    hiddenPosition = position;
  }

  @Override
  public abstract int getCount();

  @Override
  public abstract T getItem(int position);

  @Override
  public long getItemId(int i) {
    // The row id is just the visible position.
    return i;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    final Context context = viewGroup.getContext();
    TextView textView;
    if (view == null) {
      view = View.inflate(context, R.layout.spinner_list_item, null);
      textView = view.findViewById(R.id.text_view_spinner);
      // The background is applied only on API 16 and above, where View.setBackground exists; older
      // devices keep the layout's own background.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        textView.setBackground(ContextCompat.getDrawable(context, backgroundRes));
      }
      // Recycled rows reuse the cached TextView without another lookup, and they keep the
      // background set at inflation.
      view.setTag(new ViewHolder(textView));
    } else {
      final ViewHolder holder = (ViewHolder) view.getTag();
      textView = holder.textView;
    }
    // Text and color are reapplied on every call because a recycled row still shows its previous
    // item.
    textView.setText(spannableFactory.createSpannable(getItem(position).toString()));
    textView.setTextColor(textColor);
    return view;
  }

  static class ViewHolder {
    TextView textView;

    ViewHolder(TextView textView) {
      this.textView = textView;
    }
  }
}
