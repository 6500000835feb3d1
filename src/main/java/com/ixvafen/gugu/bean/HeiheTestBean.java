/*
 * Wraps one int, isImg, behind a plain getter and setter.
 */
package com.ixvafen.gugu.bean;

public class HeiheTestBean {
    private int isImg;

    public int getIsImg() {
        return isImg;
    }

    public void setIsImg(int isImg) {
        this.isImg = isImg;
    }
}
