/*
 * Three public int flags, isAi, hasJob and isVip, which any caller can read and write directly.
 */
package com.ixvafen.gugu.bean;

public class StatusBean {
    public int isAi;
    public int hasJob;
    public int isVip;
}
