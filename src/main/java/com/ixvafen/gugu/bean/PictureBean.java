/*
 * Picture data: a path, an img string, int width and height, and location and time strings.
 */
package com.ixvafen.gugu.bean;

public class PictureBean {
    public String imagePath;//图片绝对路径
    public String img;

    public int width;
    public int height;
    public String lng;//经度
    public String lat;//纬度
    public String addr;
    public String times;
}
