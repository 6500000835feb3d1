/*
 * Returns a list of story entries plus two int flags, isOpened and isExpire, which sit at the
 * DataBean level rather than on each entry. Each ListBean carries storyId, memberId and labelId, a
 * labelName, content text, an int status and its own list of ImgListBean, each holding one img
 * string.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetStoryChainListBean {
    private GetStoryChainListBean.DataBean data;

    public GetStoryChainListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetStoryChainListBean.DataBean.ListBean> list;
        /**
         * These flags belong to the whole response, so one value covers every entry in list.
         */
        private int isOpened;
        private int isExpire;

        public List<GetStoryChainListBean.DataBean.ListBean> getList() {
            return list;
        }

        public int getIsOpened() {
            return isOpened;
        }

        public int getIsExpire() {
            return isExpire;
        }

        public static class ListBean {
            private int status;
            private String labelName;
            /**
             * May be null or empty for any entry, so code iterating images must guard both cases.
             */
            private List<GetStoryChainListBean.DataBean.ListBean.ImgListBean> imgList;
            private int storyId;
            private String content;
            private int memberId;
            private int labelId;

            public int getStatus() {
                return status;
            }

            public String getLabelName() {
                return labelName;
            }

            public List<GetStoryChainListBean.DataBean.ListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public int getStoryId() {
                return storyId;
            }

            public String getContent() {
                return content;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getLabelId() {
                return labelId;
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
