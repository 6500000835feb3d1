/*
 * Adds clickable orange spans for tag and user elements while Html.fromHtml parses. An opening tag
 * stores its id and name as a zero-length TagBean mark at the end of the output. The closing tag
 * finds that mark, removes it, and covers the enclosed text with a ClickableSpan that passes the
 * TagBean to the listener, plus a color span.
 */
package com.ixvafen.gugu.ui.topic.edit;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import java.util.Map;

import org.xml.sax.XMLReader;

public class TagSpanHandler implements Html.TagHandler {
    private TagHtmlFormatter.OnTagClickListener listener;

    public TagSpanHandler(TagHtmlFormatter.OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleTag(boolean opening, final String tag, final Editable output, XMLReader xmlReader) {

        // Names are lower-cased first, so TAG or User also match; any other tag is ignored here.
        if (tag.toLowerCase().equals("tag") || tag.toLowerCase().equals("user")) {
            if (opening) {


                Map<String, String> attributes = AttributeParser.parseAttributes(tag, output, xmlReader);

                String id = attributes.get("id");
                String name = attributes.get("name");

                TagBean tagBean = new TagBean(name, id);

                // SPAN_MARK_MARK keeps later appended text to the right of the mark, so its start
                // stays where the element opened.
                output.setSpan(tagBean, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else {
                handleClosingTag(tag, output, xmlReader);
            }
        }

    }

    private void handleClosingTag(final String tag, final Editable output, XMLReader xmlReader) {

        // Example: if the output was "Hi " (length 3) at the opening tag and "Bob" followed, len
        // is 6 and the spans cover 3 to 6.
        final int len = output.length();

        final TagBean tagBean = (TagBean) findLastSpan(output, TagBean.class);
        final int where = output.getSpanStart(tagBean);
        output.removeSpan(tagBean);
        Log.e("AAA", "where:" + where + ",len:" + len);
        // An element with no text between its tags leaves where equal to len, so no span is added.
        if (where == len) {
            return;
        }
        if (tagBean != null) {
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onTagClick(tagBean);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.clearShadowLayer();
                    // super.updateDrawState applies the link color and underline, so the underline
                    // has to be turned off after it.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);

                }
            }, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FEA211"));

            output.setSpan(foregroundColorSpan, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Returns the last span that getSpans gives for the whole text, or null if there is none; with
     * nested tags, the match depends on that array's order.
     */
    private Object findLastSpan(Spanned text, Class kind) {
        Object[] objs = text.getSpans(0, text.length(), kind);
        if (objs.length == 0) {
            return null;
        } else {
            return objs[objs.length - 1];
        }

    }
}
