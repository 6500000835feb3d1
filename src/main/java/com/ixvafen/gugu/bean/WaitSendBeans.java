/*
 * Serializable holder like WaitSendBean, except that type starts at 0 explicitly, which matches
 * Java's default.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class WaitSendBeans implements Serializable {
    public int memberId;
    public int type = 0;
    public String head;
    public String name;
}
