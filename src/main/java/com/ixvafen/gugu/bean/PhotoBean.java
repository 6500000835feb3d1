/*
 * Serializable photo record. addtime and updatetime are float while deltime is int, and lat and
 * lng are kept as Strings.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    public int id;
    public String thumbnail;
    public String img;
    public float addtime;
    public float updatetime;
    public int deltime;
    public double width;
    public double height;
    public String lat;
    public String lng;
    public String addr;
    public String times;
    public int storyId;
}
