/*
 * Serializable image path with a selection flag. isSelect follows the JavaBeans boolean getter
 * form, so the property is named select.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class PhotoPreviewBean implements Serializable {
    private String imgpath;
    private boolean select;

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
