/*
 * Three int counts, fuels, fuels_store and bombs, each 0 until assigned.
 */
package com.ixvafen.gugu.bean;

public class FlyNumBean {
    public int fuels;//飞机次数
    public int fuels_store;//可直接购买的数量
    public int bombs;
}
