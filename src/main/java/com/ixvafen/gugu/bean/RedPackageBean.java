/*
 * Serializable red package amounts, counts and flags. Remaining and total values are separate
 * fields, and nothing keeps the remaining values within the totals.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class RedPackageBean implements Serializable {
    public int isOpen = 1;//1代表否 0 代表是
    public int kind;
    public int remainCount;
    public double totalMoney;
    public double remainMoney;
    public int totalCount;
    public int isExpire;
    public int payType;
    public int redPacketId;
    public int memberId;
    public int type;
    public int addtime;
    public int updatetime;
    public int deltime;
    public int fid;
}
