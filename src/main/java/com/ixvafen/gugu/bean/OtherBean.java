/*
 * Public user profile fields with no logic. lng and lat are Strings, so they must be parsed before
 * any arithmetic, and level_id and lv are separate ints.
 */
package com.ixvafen.gugu.bean;

public class OtherBean {
    public int uid;
    public String user_name;    //用户名
    public String img;      //头像
    public int level_id;
    public int lv;      //等级
    public int age ;     //年龄
    public int language_id;
    public int sex ;     //性别
    public int pay_coin ;
    public int facescore ;
    public String fbid;
    public String flag;
    public String job;
    public String endtime;
    public String lng;
    public String lat;
    public String province;
    public String city;
    public String district;
}
