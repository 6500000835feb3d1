/*
 * Public comment fields; fid is a string while uid, id and create_at are ints.
 */
package com.ixvafen.gugu.bean;

public class StoryCommentBean {
    public int uid;
    public int id;
    public String name;
    public int types;
    public String content;
    public String frid_name;
    public int create_at;
    public String avatar;
    public boolean isFanYi;
    public String fid;
}
