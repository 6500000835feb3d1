/*
 * Holds four public int fields, sex, real and an age range, which any caller can write directly.
 */
package com.ixvafen.gugu.bean;

public class ShaiXuanBean {
    public int sex;
    public int real;
    public int min_age;
    public int max_age;
}
