/*
 * Serializable holder of four public fields, name, type, head and memberId, with no behaviour.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class WaitSendBean implements Serializable{
    public String name;//信息名字
    public int type;
    public String head;
    public int memberId;
}
