/*
 * Holds one public int, read and written directly with no accessors.
 */
package com.ixvafen.gugu.bean;

public class VipBean {
    public int isVIP;
}
