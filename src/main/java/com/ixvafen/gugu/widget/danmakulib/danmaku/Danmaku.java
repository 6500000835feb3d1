package com.ixvafen.gugu.widget.danmakulib.danmaku;

/**
 * One bullet comment: its text, text size (px) and the time (ms) it takes to cross the screen.
 */
public class Danmaku {
    public static final int DEFAULT_DURATION = 8000;
    public static final int DEFAULT_SIZE = 40;

    public String text;
    public int size = DEFAULT_SIZE;
    public int duration = DEFAULT_DURATION;
    public String color = "#FFFFFF";
}
