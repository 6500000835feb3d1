/*
 * Plain holder of six public fields, with no behaviour and no Serializable marker.
 */
package com.ixvafen.gugu.bean;

public class WeiBoBean {
    public String token;
    public String uid;
    public String uri;
    public String name;
    public int remainCount;
    public String img;
}
