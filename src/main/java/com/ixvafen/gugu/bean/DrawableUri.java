/*
 * Mutable record that ties together a string id, an android Uri, a uriName, an extra string and an
 * enName; every field has a setter, and enName is the only one without a getter.
 */
package com.ixvafen.gugu.bean;

import android.net.Uri;

public class DrawableUri {
    private String id;
    private Uri uri;
    private String uriName;
    private String extre;
    private String enName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUriName() {
        return uriName;
    }

    public void setUriName(String uriName) {
        this.uriName = uriName;
    }

    public String getExtre() {
        return extre;
    }

    public void setExtre(String extre) {
        this.extre = extre;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
}
