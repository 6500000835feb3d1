/*
 * Holds one story with its author, counts and lists as public fields. Unlike GuShiBean, times is a
 * long and the counts are ints.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyStoryBean implements Serializable {
    public MyUserBean user;

    public int storyId;

    public String address;
    public String content;
    public long times;
    public int num_like;
    public int is_likes;
    public int position;
    public int num_comments;

    /**
     * Both default to false.
     */
    public boolean isZan;
    public boolean isMore;

    public ArrayList<ZanBean> man_like;
    public ArrayList<StoryCommentBean> comments;
    public ArrayList<PhotoBean> imgs;

}
