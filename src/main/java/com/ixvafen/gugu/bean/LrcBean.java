/*
 * Holds one line of text together with a start time and an end time stored as longs.
 */
package com.ixvafen.gugu.bean;

public class LrcBean {
    private String lrc;//歌词
    private long start;//开始时间
    private long end;//结束时间

    public LrcBean() {
    }

    public long getEnd() {
        return end;
    }

    public String getLrc() {
        return lrc;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public void setStart(long start) {
        this.start = start;
    }

    /**
     * Stores all three values as given, with no check that start is at or before end. The no-arg
     * constructor leaves lrc null and both times at 0.
     */
    public LrcBean(String lrc, long start, long end) {
        this.lrc = lrc;
        this.start = start;
        this.end = end;
    }
}
