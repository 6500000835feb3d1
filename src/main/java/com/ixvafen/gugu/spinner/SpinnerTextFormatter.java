/*
 * Strategy that turns a display string into a Spannable; the spinner adapters receive one when
 * constructed.
 */
package com.ixvafen.gugu.spinner;

import android.text.Spannable;

public interface SpinnerTextFormatter {
  Spannable format(String text);
}
