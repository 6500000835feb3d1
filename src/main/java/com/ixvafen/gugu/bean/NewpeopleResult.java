/*
 * Holds a message string and an int pos, both set once by the constructor; no method changes them
 * afterwards.
 */
package com.ixvafen.gugu.bean;

public class NewpeopleResult {
    private String message;
    private int pos;

    public NewpeopleResult(String message, int pos) {
        this.message = message;
        this.pos = pos;
    }

    public String getMessage() {
        return message;
    }

    public int getPos() {
        return pos;
    }
}
