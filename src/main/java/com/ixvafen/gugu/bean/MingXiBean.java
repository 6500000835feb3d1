/*
 * Holds one record as public fields. member_id and other_id are Strings while gift_id is an int,
 * addtime is a long, and money and remain_money are kept as Strings.
 */
package com.ixvafen.gugu.bean;

public class MingXiBean {

    public int id;
    public int gift_id;
    public String member_id;
    public String member_name;
    public String other_id;
    public String other_name;
    public String other_img;
    public int other_type;
    public String name;
    public int price;
    public String img;
    public int count;
    public String svga;
    public int type;
    public String url;
    public long addtime;
    public String money;

    public String remain_money;
    public int remain_count;
    public String dates;
    public int status;
}
