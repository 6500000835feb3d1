/*
 * Has the same shape as ImBean's data part, a DataBean with int seniorVerify and isVerify, but
 * without the code and msg fields.
 */
package com.ixvafen.gugu.bean;

public class ImageShunxuBean {
    private ImageShunxuBean.DataBean data;

    public ImageShunxuBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int seniorVerify;
        private int isVerify;

        public int getSeniorVerify() {
            return seniorVerify;
        }

        public int getIsVerify() {
            return isVerify;
        }
    }
}
