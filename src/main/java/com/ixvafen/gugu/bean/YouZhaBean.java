/*
 * Holds nine public fields with no accessors, so any code can read or write them directly. The
 * class is Serializable.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class YouZhaBean implements Serializable {
    public String avatar;
    public String create_at;
    public int fid;
    public int flag;
    public String nick;
    public int types;
    public int type;
    public int bomb_num;
    public int fuel_num;
}
