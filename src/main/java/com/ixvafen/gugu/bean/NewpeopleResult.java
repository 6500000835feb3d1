package com.ixvafen.gugu.bean;

public class NewpeopleResult {
    private String message;
    private int pos;

    public NewpeopleResult(String arg0, int arg1) {
        this.message = arg0;
        this.pos = arg1;
    }

    public String getMessage() {
        return message;
    }

    public int getPos() {
        return pos;
    }
}
