package com.ixvafen.gugu.bean;

/**
 * One simulated swipe for GestureTouchUtils: it goes from the start point to the end point in
 * duration / speed MOVE steps, one every speed ms, then back to x = 0 before the UP.
 */
public class GestureBean {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float ratioX;
    public float ratioY;
    public long duration;
    public int speed;
    public long period;
    public long count;
    public long totalCount;
    public int zuoyouCount;
    public int laihuiCount = 1;

    public GestureBean(float startX, float startY, float endX, float endY, long duration, int speed) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.duration = duration;
        this.speed = speed;
        this.period = speed;
        this.totalCount = duration / speed;
        this.ratioX = (endX - startX) / totalCount;
        this.ratioY = (endY - startY) / totalCount;
    }
}
