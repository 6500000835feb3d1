/*
 * Holds one story entry as public fields. The like and comment counts are Strings, and img (one
 * photo) and imgs (a list) are kept apart.
 */
package com.ixvafen.gugu.bean;

import java.util.ArrayList;

public class GuShiBean {
    public int storyId;
    public String address;
    public String times;
    public String content;
    public String num_likes;
    public String num_comments;

    public boolean isZan;
    public boolean isMore;

    public PhotoBean img;
    public ArrayList<PhotoBean> imgs;
    public ArrayList<StoryCommentBean> comments;
}
