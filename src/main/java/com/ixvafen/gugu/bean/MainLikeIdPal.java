/*
 * Extends LitePal's LitePalSupport, so each instance can be stored as a row through inherited
 * methods such as save, with memberId, cid and type as its columns.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MainLikeIdPal extends LitePalSupport implements Serializable {
    private int memberId;
    /**
     * cid is a String while memberId is an int.
     */
    private String cid;
    private int type;

    public String getCid() {
        return cid;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getType() {
        return type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
