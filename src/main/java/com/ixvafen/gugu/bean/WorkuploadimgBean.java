/*
 * Upload response with code and msg beside data, which holds a thumbPath and an imagePath string.
 */
package com.ixvafen.gugu.bean;

public class WorkuploadimgBean {
    private int code;
    private String msg;
    /**
     * No setters exist; all three are filled by reflection or keep their defaults.
     */
    private WorkuploadimgBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WorkuploadimgBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String thumbPath;
        private String imagePath;

        public String getThumbPath() {
            return thumbPath;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
