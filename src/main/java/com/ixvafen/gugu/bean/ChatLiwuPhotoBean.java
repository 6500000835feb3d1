/*
 * Describes a photo entry with a string id, an android Uri, a name, an extra string and a count,
 * and may nest further entries of the same type in gift; id, gift and count have getters but no
 * setters.
 */
package com.ixvafen.gugu.bean;

import android.net.Uri;
import java.util.List;

public class ChatLiwuPhotoBean {
    private String id;
    private Uri photoUrl;
    private String photoName;
    private String extre;
    private List<ChatLiwuPhotoBean> gift;
    private String count;

    public String getId() {
        return id;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(Uri photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getExtre() {
        return extre;
    }

    public void setExtre(String extre) {
        this.extre = extre;
    }

    public List<ChatLiwuPhotoBean> getGift() {
        return gift;
    }

    public String getCount() {
        return count;
    }
}
