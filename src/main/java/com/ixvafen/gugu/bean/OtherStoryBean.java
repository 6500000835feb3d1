/*
 * One story with its user, photo and comment list; num_like and num_comments are Strings, not
 * numbers.
 */
package com.ixvafen.gugu.bean;

import java.util.ArrayList;

public class OtherStoryBean {
	public int storyId;
	public MyUserBean user;
	public String address;
	public String content;
	public PhotoBean img;
	public String times;
	public String num_like;
	public String num_comments;
	public ArrayList<StoryCommentBean> comments;
}
