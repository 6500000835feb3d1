/*
 * Turns text containing tag markup into clickable styled text: TagHtmlConverter rewrites it as
 * HTML, and Html.fromHtml parses that with a TagSpanHandler that builds the tag spans.
 */
package com.ixvafen.gugu.ui.topic.edit;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixvafen.gugu.ui.topic.topic_view.text.span.TextFormatter;

public class TagHtmlFormatter implements TextFormatter {

    private OnTagClickListener listener;

    @Override
    public Spanned format(CharSequence sourceHtml) {
        // Null or empty input returns an empty spannable without any parsing.
        if (TextUtils.isEmpty(sourceHtml)) {
            return new SpannableString("");
        }
        String html = TagHtmlConverter.toHtml(sourceHtml.toString());
        // The handler captures the listener set at the time of this call, so setListener must run
        // before format; a later change does not reach text already formatted.
        Spanned spannedText = Html.fromHtml(html, null, new TagSpanHandler(listener));

        return spannedText;
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(TagBean text);
    }

}
