/*
 * Carries an int code beside a DataBean with int type, sId and memberId and string img, userName
 * and content.
 */
package com.ixvafen.gugu.bean;

public class PutBalloonBean {
    private int code;
    private PutBalloonBean.DataBean data;

    public int getCode() {
        return code;
    }

    public PutBalloonBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private int sId;
        private int memberId;
        private String img;
        private String userName;
        private String content;

        public int getType() {
            return type;
        }

        /**
         * The getter is named getSId for the field sId, so JavaBeans introspection reports the
         * property as SId, not sId.
         */
        public int getSId() {
            return sId;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getImg() {
            return img;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }
    }
}
