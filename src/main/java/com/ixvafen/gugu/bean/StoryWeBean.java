/*
 * Wraps a data object with a days string and a list of entries. Each entry has an int memberId,
 * addtime and content strings and an image list.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class StoryWeBean {
    private StoryWeBean.DataBean data;

    public StoryWeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * days sits at the data level, so one value covers every entry in the list.
         */
        private String days;
        private List<StoryWeBean.DataBean.ListBean> list;

        public String getDays() {
            return days;
        }

        public List<StoryWeBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int memberId;
            /**
             * addtime is a string, so comparing two entries by it compares text unless the values
             * are parsed first.
             */
            private String addtime;
            private String content;
            /**
             * Each entry's imgList may be null or empty, and its ImgListBean holds only one img
             * string.
             */
            private List<StoryWeBean.DataBean.ListBean.ImgListBean> imgList;

            public int getMemberId() {
                return memberId;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public List<StoryWeBean.DataBean.ListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public static class ImgListBean {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
