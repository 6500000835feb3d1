/*
 * Carries one int, data, which stays 0 until it is set.
 */
package com.ixvafen.gugu.bean;

public class AcceptBalloonBean {
    private int data;

    public int getData() {
        return data;
    }
}
