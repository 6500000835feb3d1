/*
 * Lists stories in a lean shape: a storyId, content text and a list of image entries holding one
 * img string each.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetStoryMyBean {
    private GetStoryMyBean.DataBean data;

    public GetStoryMyBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetStoryMyBean.DataBean.ListBean> list;

        public List<GetStoryMyBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * storyId is a String here while most other story beans use int, so comparing ids
             * across them needs a conversion such as Integer.parseInt, which throws
             * NumberFormatException on non-numeric text.
             */
            private String storyId;
            private List<GetStoryMyBean.DataBean.ListBean.ImgListBean> imgList;
            private String content;

            public String getStoryId() {
                return storyId;
            }

            /**
             * Returns the stored list directly; it is null when unset, so check before iterating.
             */
            public List<GetStoryMyBean.DataBean.ListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public String getContent() {
                return content;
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
