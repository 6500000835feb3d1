/*
 * Holds three public mutable fields: int w, int h and a url string.
 */
package com.ixvafen.gugu.bean;

public class PhotoInfo {
    public int w;
    public int h;
    public String url;
}
