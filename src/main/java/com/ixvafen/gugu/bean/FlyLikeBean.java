/*
 * Ten public int status fields, all 0 until assigned, so a 0 in mode also covers the unset case.
 */
package com.ixvafen.gugu.bean;

public class FlyLikeBean {
    public int filter;
    public int count;
    public int seniorVerify;//专业认证
    public int remainCount;//剩余次数
    public int pop;//飞机弹窗
    public int redPacket;
    public int mode;//0正常模式 1交友模式
    public int ispair;
    public int verify;
    public int isverify;
}
