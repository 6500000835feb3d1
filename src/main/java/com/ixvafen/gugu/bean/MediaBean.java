/*
 * Holds two public mutable fields, an int type and a path string.
 */
package com.ixvafen.gugu.bean;

public class MediaBean {
    public int type;
    public String path;
}
