/*
 * Response whose data holds a list of video entries, each carrying a single videoPath string.
 */
package com.ixvafen.gugu.bean;

import java.util.ArrayList;

public class VideoUrlBean {
    private VideoUrlBean.DataBean data;

    public VideoUrlBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * getVideo hands out this ArrayList itself rather than a copy, and it stays null when
         * nothing fills it.
         */
        private ArrayList<VideoUrlBean.DataBean.VideoBean> video;

        public ArrayList<VideoUrlBean.DataBean.VideoBean> getVideo() {
            return video;
        }

        public static class VideoBean {
            private String videoPath;

            public String getVideoPath() {
                return videoPath;
            }
        }
    }
}
