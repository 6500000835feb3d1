package com.ixvafen.gugu.ui.topic.edit;

import android.text.TextUtils;

/**
 * Turns a post's stored content (plain text with {@code <tag>} elements) into HTML for Html.fromHtml: line
 * breaks become {@code <br>}, and text that has no markup at all is escaped.
 */
public class TagHtmlConverter {

    public static String toHtml(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        String html = source.contains("<tag") || source.contains("<user") ? source : TextUtils.htmlEncode(source);
        return html.replace("\r\n", "<br>").replace("\n", "<br>");
    }
}
