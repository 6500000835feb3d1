/*
 * Pairs a RedPackageBean with a MyUserBean through getters only; with no setters, outside code
 * cannot assign either.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class RedPackageDetailBean implements Serializable {

    private RedPackageBean redpacket;
    private MyUserBean user;

    public RedPackageBean getRedpacket() {
        return redpacket;
    }

    public MyUserBean getUser() {
        return user;
    }
}
