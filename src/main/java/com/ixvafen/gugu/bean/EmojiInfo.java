package com.ixvafen.gugu.bean;

public class EmojiInfo {
    private int resId;
    private int code;

    public EmojiInfo(int arg0, int arg1, int arg2) {
        this.resId = arg0;
        this.code = arg1;
    }

    public EmojiInfo() {
    }

    public int getResId() {
        return resId;
    }

    public int getCode() {
        return code;
    }
}
