/*
 * Default factory that wraps the text in a plain SpannableString without adding any spans.
 */
package com.ixvafen.gugu.spinner;

import android.text.Spannable;
import android.text.SpannableString;

public class SpannableStringFactory implements SpannableFactory {
  @Override
  public Spannable createSpannable(String data) {
    return new SpannableString(data);
  }
}
