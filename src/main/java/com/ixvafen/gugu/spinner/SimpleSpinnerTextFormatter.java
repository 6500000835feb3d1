/*
 * Default formatter that wraps the text in a plain SpannableString with no styling.
 */
package com.ixvafen.gugu.spinner;

import android.text.Spannable;
import android.text.SpannableString;

public class SimpleSpinnerTextFormatter implements SpinnerTextFormatter {

  @Override public Spannable format(String text) {
    return new SpannableString(text);
  }

}
