/*
 * Wraps a profile being edited: intro, name, age, height, weight and work as strings, an int
 * memberId, a list of ImagesBean and a voice entry with a URL and a duration.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class EditImageBean {
    private EditImageBean.DataBean data;

    public EditImageBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * voice is public and read directly, unlike the private fields below, which go through
         * getters; of those, only memberId also has a setter.
         */
        public EditImageBean.DataBean.VoiceBean voice;
        private List<ImagesBean> imageurl;
        private String intro;
        private String userName;
        private String age;
        private String height;
        private String weight;
        private String work;
        private int memberId;

        public List<ImagesBean> getImageurl() {
            return imageurl;
        }

        public String getIntro() {
            return intro;
        }

        public String getUserName() {
            return userName;
        }

        public String getAge() {
            return age;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getWork() {
            return work;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public static class VoiceBean {
            public String voice_url;
            /**
             * duration is a String, so it must be parsed before it can be used as a number.
             */
            public String duration;
        }
    }
}
