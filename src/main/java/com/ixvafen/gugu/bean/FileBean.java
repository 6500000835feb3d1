/*
 * Pairs an image URL with an index that is kept as a String, not a number.
 */
package com.ixvafen.gugu.bean;

public class FileBean {
    public String imgUrl;
    public String index;
}
