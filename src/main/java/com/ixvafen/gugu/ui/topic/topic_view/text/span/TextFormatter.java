/*
 * Contract for turning a piece of text into a styled Spanned for display.
 */
package com.ixvafen.gugu.ui.topic.topic_view.text.span;

import android.text.Spanned;

public interface TextFormatter {
    Spanned format(CharSequence text);
}
