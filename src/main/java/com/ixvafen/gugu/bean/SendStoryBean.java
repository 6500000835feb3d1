/*
 * Wraps a data object with an int storyId and a list of image entries, each carrying id, img and
 * thumbnail strings.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class SendStoryBean {
    private SendStoryBean.DataBean data;

    public SendStoryBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int storyId;
        /**
         * imgList can be null or empty, and each entry gives a full image string and a separate
         * thumbnail string.
         */
        private List<SendStoryBean.DataBean.ImgListBean> imgList;

        public int getStoryId() {
            return storyId;
        }

        public List<SendStoryBean.DataBean.ImgListBean> getImgList() {
            return imgList;
        }

        public static class ImgListBean {
            /**
             * The image id is a string while storyId is an int, so the two are not directly
             * comparable.
             */
            private String id;
            private String img;
            private String thumbnail;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
