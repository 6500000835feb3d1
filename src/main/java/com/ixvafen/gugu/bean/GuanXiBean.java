/*
 * Three public fields: an int friend_type, an avatar string and a nick_name string.
 */
package com.ixvafen.gugu.bean;

public class GuanXiBean {
    public int friend_type;
    public String avatar;
    public String nick_name;
}
