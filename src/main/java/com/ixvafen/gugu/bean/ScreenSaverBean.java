/*
 * Holds a response with a code, a msg and a DataBean listing BackPhotoBean entries, each with an
 * imagepath, imgId, memberId and addtime. All three classes implement Serializable, so the whole
 * object graph can go through Java serialization.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class ScreenSaverBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Must stay Serializable, because serializing the outer bean walks into this object; the
     * runtime List it holds must be serializable too, as ArrayList is.
     */
    public static class DataBean implements Serializable {
        private List<BackPhotoBean> backPhoto;

        public List<BackPhotoBean> getBackPhoto() {
            return backPhoto;
        }

        public void setBackPhoto(List<BackPhotoBean> backPhoto) {
            this.backPhoto = backPhoto;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
         * removing a field changes it, and copies stored earlier then fail to deserialize.
         */
        public static class BackPhotoBean implements Serializable {

            private int addtime;
            private String imagepath;
            private int imgId;
            private int memberId;

            public int getAddtime() {
                return addtime;
            }

            public String getImagepath() {
                return imagepath;
            }

            public int getImgId() {
                return imgId;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setImagepath(String imagepath) {
                this.imagepath = imagepath;
            }

            public void setImgId(int imgId) {
                this.imgId = imgId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }
        }
    }
}
