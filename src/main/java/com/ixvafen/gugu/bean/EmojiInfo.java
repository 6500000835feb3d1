package com.ixvafen.gugu.bean;

/**
 * One emoji of the picker: its unicode code point, its image and its description resource.
 */
public class EmojiInfo {
    private int code;
    private int resId;
    private int descId;

    public EmojiInfo(int code, int resId, int descId) {
        this.code = code;
        this.resId = resId;
        this.descId = descId;
    }

    public int getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }
}
