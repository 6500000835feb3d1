/*
 * Holds one unionid string, filled by reflection since nothing here assigns it.
 */
package com.ixvafen.gugu.bean;

public class WexinBean {
    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
