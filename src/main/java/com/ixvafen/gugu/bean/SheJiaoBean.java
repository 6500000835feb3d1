/*
 * Public fields keyed by memberId; age is a string, while timesd, friend_type and superlike are
 * ints.
 */
package com.ixvafen.gugu.bean;

public class SheJiaoBean {
    public String memberId;
    public String img;
    public String userName;
    public String age;
    public int timesd;
    public int friend_type;
    public int superlike;
}
