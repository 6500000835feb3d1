/*
 * Shows a post's formatted text in a TextView capped at FOLDED_LINES, with a second TextView below
 * it as the switch between capped and full height. setContent formats through the shared
 * TagHtmlFormatter, resets to folded, then after layout decides whether the switch is needed. The
 * click listener flips expanded and swaps both the line cap and the label.
 */
package com.ixvafen.gugu.ui.topic.topic_view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.ui.topic.edit.TagHtmlFormatter;

/**
 * A post's text with its topics clickable: long text is folded to a few lines with an "expand"/"fold" switch
 * under it.
 */
public class StretchyTextView extends LinearLayout {
    private static final int FOLDED_LINES = 4;

    private final TextView contentText;
    private final TextView toggleText;
    private final TagHtmlFormatter formatter = new TagHtmlFormatter();
    /**
     * True while the full text is shown; setContent resets it, so new content always starts
     * folded.
     */
    private boolean expanded;

    public StretchyTextView(Context context) {
        this(context, null);
    }

    public StretchyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        // Link movement lets the clickable spans from the formatter receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setMaxLines(FOLDED_LINES);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText = new TextView(context);
        toggleText.setGravity(Gravity.END);
        toggleText.setTextColor(0xFF23D1D1);
        toggleText.setText(R.string.zhankai);
        toggleText.setVisibility(GONE);
        toggleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                contentText.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
                toggleText.setText(expanded ? R.string.shouqi : R.string.zhankai);
            }
        });
        addView(toggleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Stored on the formatter that every later setContent call formats with.
     */
    public void setOnSpanClickListener(TagHtmlFormatter.OnTagClickListener listener) {
        formatter.setListener(listener);
    }

    public void setContent(CharSequence content) {
        expanded = false;
        contentText.setMaxLines(FOLDED_LINES);
        toggleText.setText(R.string.zhankai);
        contentText.setText(formatter.format(content));
        // Posted because the layout is not built until the view is measured, and a check made at
        // once would see a null layout.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                // The switch shows only when the text reaches the line cap and its last laid-out
                // line ends before the text's end, e.g. 300 characters with the fourth line ending
                // at 120.
                boolean folded = contentText.getLayout() != null && contentText.getLineCount() >= FOLDED_LINES
                        && contentText.getLayout().getEllipsisCount(contentText.getLineCount() - 1) >= 0
                        && contentText.getLayout().getLineEnd(contentText.getLineCount() - 1) < contentText.getText().length();
                toggleText.setVisibility(folded ? VISIBLE : GONE);
            }
        });
    }
}
