/*
 * Converts an item's display string into the Spannable a spinner row shows.
 */
package com.ixvafen.gugu.spinner;

import android.text.Spannable;

public interface SpannableFactory {
  Spannable createSpannable(String data);
}
