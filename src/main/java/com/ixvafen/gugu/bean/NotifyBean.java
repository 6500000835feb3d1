/*
 * Holds a single NoticeBean under data.notice, not a list. It carries seven int fields: likes,
 * comment, secret, sound, vibration, card and map.
 */
package com.ixvafen.gugu.bean;

public class NotifyBean {
    private NotifyBean.DataBean data;

    public NotifyBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NotifyBean.DataBean.NoticeBean notice;

        public NotifyBean.DataBean.NoticeBean getNotice() {
            return notice;
        }

        /**
         * All seven values are primitive ints without setters. Each reads 0 when never filled, and
         * the object gives a caller no way to record a local change.
         */
        public static class NoticeBean {
            private int likes;
            private int comment;
            private int secret;
            private int sound;
            private int vibration;
            private int card;
            private int map;

            public int getLikes() {
                return likes;
            }

            public int getComment() {
                return comment;
            }

            public int getSecret() {
                return secret;
            }

            public int getSound() {
                return sound;
            }

            public int getVibration() {
                return vibration;
            }

            public int getCard() {
                return card;
            }

            public int getMap() {
                return map;
            }
        }
    }
}
