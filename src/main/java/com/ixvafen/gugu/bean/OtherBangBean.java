/*
 * Serializable memberId, name and type, where type starts at 0.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

/**
 * 功能描述：帮助他人返回实体类
 */

public class OtherBangBean implements Serializable {
    public int memberId;
    public String name;
    public int type = 0;
}
