/*
 * Holds one line of text with three int time values.
 */
package com.ixvafen.gugu.bean;

public class LyricObject {
    /**
     * The fields are public and also have getters and setters, so direct assignment and setter
     * calls change the same storage. These times are ints, unlike the longs in LrcBean.
     */
    public String lrc;
    public int timeline;//时间轴
    public int begintime;//开始时间
    public int endtime;//结束时间

    public int getBegintime() {
        return begintime;
    }

    public int getEndtime() {
        return endtime;
    }

    public String getLrc() {
        return lrc;
    }

    public int getTimeline() {
        return timeline;
    }

    public void setBegintime(int begintime) {
        this.begintime = begintime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public void setTimeline(int timeline) {
        this.timeline = timeline;
    }
}
