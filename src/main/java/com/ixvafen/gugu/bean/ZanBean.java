/*
 * Holds four public fields. The times field is a long that defaults to 0.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class ZanBean implements Serializable {

    public int uid;
    public String img;
    public String name;
    public long times;

}
