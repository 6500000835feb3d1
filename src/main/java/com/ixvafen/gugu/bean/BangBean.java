/*
 * Serializable pair of members, member and other, each with an id, a name and an image, plus num,
 * id and imagepath.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class BangBean implements Serializable {
    public int member_id;
    public int other_id;
    public int num;
    public String member_name;
    public String img;
    public String other_img;
    public String other_name;
    public int id;

    public String imagepath;

}
