/*
 * Mutable, serializable record for one image entry: paths, ids and timestamps kept as raw strings,
 * plus two client flags for selection and loading. Every accessor is a direct field read or write,
 * with nothing derived or checked, so unset strings read as null and unset ints as 0. UserBean in
 * both IndexBean and IndexBean2 holds lists of this type, which makes it the image type the two
 * share.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding, removing
 * or retyping a field changes it and older serialized copies no longer read back.
 */
public class ImagesBean implements Serializable {
    /**
     * addtime and deltime stay strings; nothing here parses or compares them as times.
     */
    private String addtime;
    private String color;
    private String deltime;
    private String imagepath;
    private int imgId;
    private String imgpath;
    /**
     * memberId is a String here but an int in both UserBean classes, so matching them needs a
     * conversion such as String.valueOf(42) giving "42".
     */
    private String memberId;
    private String orcpath;
    private int orders;
    private int status;
    private String thumbpath;
    private String type;
    /**
     * isSelect is public and also reachable through isSelect() and setSelect(); both routes touch
     * the same field, and because neither flag is transient, both are written out with the rest of
     * the bean when it is serialized.
     */
    public boolean isSelect = false;
    private boolean isLoad = false;

    public String getAddtime() {
        return this.addtime;
    }

    public String getColor() {
        return this.color;
    }

    public String getDeltime() {
        return this.deltime;
    }

    public String getImagepath() {
        return this.imagepath;
    }

    public int getImgId() {
        return this.imgId;
    }

    public String getImgpath() {
        return this.imgpath;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getOrcpath() {
        return this.orcpath;
    }

    public int getOrders() {
        return this.orders;
    }

    public int getStatus() {
        return this.status;
    }

    public String getThumbpath() {
        return this.thumbpath;
    }

    public String getType() {
        return this.type;
    }

    public boolean isLoad() {
        return this.isLoad;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDeltime(String deltime) {
        this.deltime = deltime;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setLoad(boolean load) {
        this.isLoad = load;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrcpath(String orcpath) {
        this.orcpath = orcpath;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }

    public void setType(String type) {
        this.type = type;
    }
}
