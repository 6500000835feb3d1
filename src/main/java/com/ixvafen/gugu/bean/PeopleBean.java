/*
 * memberId, userName, img and two coin counters as public fields.
 */
package com.ixvafen.gugu.bean;

public class PeopleBean {
    public int consume;
    public int getCoin;
    public String img;
    public String userName;
    public int memberId;
}
