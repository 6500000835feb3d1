package com.ixvafen.gugu.ui.topic.topic_view.model;

/**
 * A span of text [from, to) inside an edit box, kept in step as text is typed before it.
 */
public class Range implements Comparable<Range> {
    public int from;
    public int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public boolean isWrappedBy(int start, int end) {
        return (start > from && start < to) || (end > from && end < to);
    }

    public boolean contains(int start, int end) {
        return from <= start && to >= end;
    }

    public boolean isEqual(int start, int end) {
        return (from == start && to == end) || (from == end && to == start);
    }

    public int getAnchorPosition(int value) {
        return (value - from) - (to - value) >= 0 ? to : from;
    }

    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    @Override
    public int compareTo(Range o) {
        return from - o.from;
    }
}
