/*
 * Turns raw input text into a Spanned result; a one-method plug-in point.
 */
package com.ixvafen.gugu.ui.topic.topic_view.text.listener;

import android.text.Spanned;

public interface ParserConverter {
    /**
     * 转换输入的字符串
     */
    Spanned convert(CharSequence inputText);
}
