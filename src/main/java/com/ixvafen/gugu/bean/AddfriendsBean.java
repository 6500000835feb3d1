/*
 * Wraps a message string and a DataBean holding a user's status, image, name and fid. Every field
 * has only a getter, so data reads as null and status as 0 until something sets the private
 * fields.
 */
package com.ixvafen.gugu.bean;

public class AddfriendsBean {
    private AddfriendsBean.DataBean data;
    private String msg;

    public AddfriendsBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int status;
        private String img;
        private String userName;
        private String fid;

        public int getStatus() {
            return status;
        }

        public String getImg() {
            return img;
        }

        public String getUserName() {
            return userName;
        }

        public String getFid() {
            return fid;
        }
    }
}
