/*
 * Holds one post's data, nesting itself through retweeted_status and pic_urls, plus a user record
 * in UserInfoBean.
 */
package com.ixvafen.gugu.bean;

import java.util.ArrayList;

public class WeiBoInfoBean {
    public long id;//微博id
    /**
     * Has the same type as the outer class, so posts can nest to any depth, and null ends the
     * chain.
     */
    public WeiBoInfoBean retweeted_status;
    public String original_pic;//微博图片
    public String bmiddle_pic;
    public String thumbnail_pic;
    public String img;
    public String created_at;//微博创建时间
    public String source;
    public ArrayList<String> pic_ids;
    public ArrayList<WeiBoInfoBean> pic_urls;
    public UserInfoBean user;
    /**
     * Non-static inner class, so creating one with new needs an enclosing WeiBoInfoBean instance.
     */
    public class UserInfoBean{
        public String name;
        public String screen_name;//微博昵称
        public long id;//用户id
        public String location;// 用户所在地
        public String description;//用户描述
        public String profile_image_url;//用户头像
        public String url;//用户博客地址
        public String province;//用户所在省级ID
        public String city;//用户所在城市ID

    }
}
