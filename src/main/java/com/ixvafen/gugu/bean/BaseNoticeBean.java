/*
 * Serializable notice state: a type, an fid, a list position and a show flag that defaults to
 * false.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class BaseNoticeBean implements Serializable {
    public int type;
    public int fid;
    public int position;
    public boolean isShow;

}
