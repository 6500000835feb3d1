/*
 * Wraps a list of story entries under data. Each entry has the author's image and name, content, a
 * storyId, an int islike and its own image list. islike is the only field with a setter, so a
 * caller can update an entry's like state in place.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class StorySquareBean {
    private StorySquareBean.DataBean data;

    public StorySquareBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StorySquareBean.DataBean.ListBean> list;

        public List<StorySquareBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String userImg;
            /**
             * Each entry owns its imgList, which may be null or empty.
             */
            private List<StorySquareBean.DataBean.ListBean.ImgListBean> imgList;
            private String content;
            private String userName;
            private int islike;
            /**
             * storyId is a string here, which matches SquareStoryDatailsBean but not
             * SendStoryBean, where it is an int.
             */
            private String storyId;

            public String getUserImg() {
                return userImg;
            }

            public List<StorySquareBean.DataBean.ListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public String getContent() {
                return content;
            }

            public String getUserName() {
                return userName;
            }

            public int getIslike() {
                return islike;
            }

            /**
             * This changes only this entry; the class keeps no like count to adjust alongside it.
             */
            public void setIslike(int islike) {
                this.islike = islike;
            }

            public String getStoryId() {
                return storyId;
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
