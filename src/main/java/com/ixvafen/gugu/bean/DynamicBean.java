/*
 * Models a paged feed: data holds a count and a list of Content posts, each with text fields, a
 * list of images and one video. Nearly every field is public and accessed directly; only expand is
 * private, with an accessor pair, and it starts as false.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class DynamicBean {
    public DynamicBean.DataBean data;

    public static class DataBean {
        public List<DynamicBean.DynamicData.Content> content;
        public int count;
    }

    /**
     * DynamicData declares no fields; it only scopes the Content, Img and VideoBean types.
     */
    public static class DynamicData {
        public static class Content {
            public String bbsId;
            public String content;
            public String addtime;
            public String address;
            public String comment;
            public String good;
            public List<DynamicBean.DynamicData.Content.Img> img;
            public DynamicBean.DynamicData.Content.VideoBean video;
            public String classify;
            private boolean expand;

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public static class Img {
                public String imagepath;
            }

            public static class VideoBean {
                public String videopath;
                public String imagepath;
                public String imgpath;
            }
        }
    }
}
