/*
 * Holds four strings, imgpath, songer, songId and songName, each with a plain getter and setter.
 * Because every field is a String, marking the class Serializable is enough for Java
 * serialization.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class MainMusicPalyerBean implements Serializable {
    private String imgpath;
    private String songer;
    /**
     * songId is a String, so ids are compared as text: "07" and "7" count as different ids.
     */
    private String songId;
    private String songName;

    public String getImgpath() {
        return imgpath;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSonger() {
        return songer;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSonger(String songer) {
        this.songer = songer;
    }
}
