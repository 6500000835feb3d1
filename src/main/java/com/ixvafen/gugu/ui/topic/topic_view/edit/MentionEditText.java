/*
 * Keeps a list of FormatRange entries marking where each inserted topic sits in the editor text,
 * and keeps that list in step with every edit. insertTag writes the topic and a trailing space
 * under the selfChange flag, so RangeWatcher ignores that edit. RangeWatcher shifts ranges for the
 * user's own edits, and when an edit cuts into a topic it drops the whole topic after the change.
 * onSelectionChanged keeps the cursor out of topics, and getFormatCharSequence walks the ranges in
 * position order.
 */
package com.ixvafen.gugu.ui.topic.topic_view.edit;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvafen.gugu.ui.topic.edit.Tag;
import com.ixvafen.gugu.ui.topic.topic_view.model.FormatRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The post editor: topics inserted with insertTag show coloured as "#name#" and behave as one piece (a delete
 * inside one removes the whole topic). getFormatCharSequence gives the text with each topic in its sending form.
 */
public class MentionEditText extends AppCompatEditText {
    private static final int TAG_COLOR = Color.parseColor("#FEA211");

    /**
     * Held in insertion order, not position order.
     */
    private final List<FormatRange> ranges = new ArrayList<>();
    /**
     * Set around edits this class makes itself, so RangeWatcher does not shift or remove ranges
     * for them a second time.
     */
    private boolean selfChange;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new RangeWatcher());
    }

    public void insertTag(Tag tag) {
        Editable editable = getText();
        if (editable == null || tag == null) {
            return;
        }
        CharSequence shown = tag.getCharSequence();
        // With no selection, getSelectionStart gives -1, so the topic goes to the start.
        int start = Math.max(0, getSelectionStart());
        selfChange = true;
        editable.insert(start, shown);
        // Shifts by the topic length plus the space added below, before the new range joins the
        // list so that it is not shifted itself; e.g. "#ab#" at 3 moves a range at 3..7 to 8..12.
        shiftRanges(start, shown.length() + 1);
        FormatRange range = new FormatRange(start, start + shown.length());
        range.setConvert(tag);
        range.setRangeCharSequence(shown);
        ranges.add(range);
        // Exclusive bounds keep text typed right at a topic's edges uncoloured.
        editable.setSpan(new ForegroundColorSpan(TAG_COLOR), start, start + shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.insert(start + shown.length(), " ");
        selfChange = false;
        setSelection(Math.min(editable.length(), start + shown.length() + 1));
    }

    public CharSequence getFormatCharSequence() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        List<FormatRange> sorted = new ArrayList<>(ranges);
        Collections.sort(sorted);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int last = 0;
        for (FormatRange range : sorted) {
            // Plain segments go through toString, so editor spans are not carried over; e.g. "hi
            // #ab# x" with range 3..7 gives "hi " + the tag's send form + " x".
            builder.append(editable.subSequence(last, range.from).toString());
            builder.append(range.getConvert().formatCharSequence());
            last = range.to;
        }
        builder.append(editable.subSequence(last, editable.length()).toString());
        return builder;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // If the superclass constructor triggers this, ranges is still null because field
        // initialisers have not run yet.
        if (ranges == null || getText() == null) {
            return;
        }
        // The cursor never stops inside a topic.
        for (FormatRange range : ranges) {
            if (selStart == selEnd && selStart > range.from && selStart < range.to) {
                // Snaps to the nearer end, with ties going to the end: in range 3..7, cursor 4
                // goes to 3 and cursor 5 goes to 7.
                setSelection(range.getAnchorPosition(selStart));
                return;
            }
        }
    }

    private void shiftRanges(int at, int count) {
        for (FormatRange range : ranges) {
            if (range.from >= at) {
                range.setOffset(count);
            }
        }
    }

    private class RangeWatcher implements TextWatcher {
        /**
         * Pending removal in post-change offsets, where -1 means none; keepFrom..keepTo is the
         * newly typed text inside it that survives.
         */
        private int removeFrom = -1;
        private int removeTo = -1;
        private int keepFrom = -1;
        private int keepTo = -1;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (selfChange) {
                return;
            }
            removeFrom = -1;
            int end = start + count;
            List<FormatRange> hit = new ArrayList<>();
            for (FormatRange range : ranges) {
                // A delete or replace hits any overlapping topic; a pure insert hits only a topic
                // it lands strictly inside, so typing at a topic's edge keeps it.
                if (count > 0 ? (range.from < end && range.to > start) : (start > range.from && start < range.to)) {
                    hit.add(range);
                }
            }
            ranges.removeAll(hit);
            if (count > 0 && !hit.isEmpty()) {
                int from = start, to = end;
                for (FormatRange range : hit) {
                    from = Math.min(from, range.from);
                    to = Math.max(to, range.to);
                }
                // Remove the rest of each partly deleted topic after this change.
                removeFrom = from;
                // Text after the old end moves by after - count. E.g. deleting the character at 6
                // from topic 3..7 gives remove 3..6 and keep 6..6, so the remaining "#ab" goes.
                removeTo = to - count + after;
                keepFrom = start;
                keepTo = start + after;
            }
            // Ranges that end at or before start stay where they are.
            for (FormatRange range : ranges) {
                if (range.from >= end) {
                    range.setOffset(after - count);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selfChange || removeFrom < 0) {
                return;
            }
            int from = removeFrom, to = Math.min(removeTo, s.length());
            removeFrom = -1;
            if (to > from) {
                selfChange = true;
                int kept = keepTo - keepFrom;
                // The tail goes first, so the head and kept-text offsets stay valid for the second
                // delete.
                s.delete(Math.min(keepTo, to), to);
                s.delete(from, keepFrom);
                // These were already moved for the user's edit; this moves them again by the extra
                // text removed here, e.g. -3 in the example above.
                for (FormatRange range : ranges) {
                    if (range.from >= to) {
                        range.setOffset(from + kept - to);
                    }
                }
                // Drops colour spans left over the kept text, which no longer belongs to a topic.
                for (ForegroundColorSpan span : s.getSpans(from, from + kept, ForegroundColorSpan.class)) {
                    if (s.getSpanStart(span) >= from && s.getSpanEnd(span) <= from + kept) {
                        s.removeSpan(span);
                    }
                }
                selfChange = false;
            }
        }
    }
}
