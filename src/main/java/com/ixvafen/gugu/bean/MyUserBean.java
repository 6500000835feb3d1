/*
 * Public fields only; user_name and userName are separate fields, as are uid and memberId, and
 * nothing keeps either pair in sync.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class MyUserBean implements Serializable {

    public int uid;
    public int memberId;
    public String img;
    public String user_name;
    public String userName;
    public String thumbimg;
    public String machine;
}
