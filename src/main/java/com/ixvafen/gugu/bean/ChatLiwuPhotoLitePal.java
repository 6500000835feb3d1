/*
 * Because it extends LitePalSupport, LitePal maps this class to a table and its three string
 * fields to columns; photoUrl is stored as a String, unlike the Uri kept in ChatLiwuPhotoBean.
 */
package com.ixvafen.gugu.bean;

import org.litepal.crud.LitePalSupport;

public class ChatLiwuPhotoLitePal extends LitePalSupport {
    private String photoUrl;
    private String gid;
    private String photoName;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }
}
