/*
 * Carries one String, data, which is null until set; it has no setter.
 */
package com.ixvafen.gugu.bean;

public class AddLeadBean {
    private String data;

    public String getData() {
        return data;
    }
}
