/*
 * Public fields only: pairtime and rest_time are longs, and the rest are ints and strings.
 */
package com.ixvafen.gugu.bean;

public class MyLoveMessageBean {
    public int fid;
    public String avatar;
    public String nick_name;
    public int types;
    public long pairtime;
    public long rest_time;
    public int is_active;
}
