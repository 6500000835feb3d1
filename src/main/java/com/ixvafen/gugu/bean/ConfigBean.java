/*
 * Holds four int settings; is_use_advertisement starts at 1 and the rest at 0 until assigned.
 */
package com.ixvafen.gugu.bean;

public class ConfigBean {
    public int bomb_cost_coin;
    public int fuel_cost_coin;
    public int is_use_advertisement = 1;
    public int must_avatar;
}
