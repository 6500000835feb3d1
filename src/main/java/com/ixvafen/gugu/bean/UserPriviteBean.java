/*
 * Wraps one integer response code; no code here assigns it, so it is filled by reflection or stays
 * 0.
 */
package com.ixvafen.gugu.bean;

public class UserPriviteBean {
    private int code;

    public int getCode() {
        return code;
    }
}
