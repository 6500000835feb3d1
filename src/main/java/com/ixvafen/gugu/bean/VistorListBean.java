/*
 * Holds a response envelope of code, msg and data, where data wraps a list of visitor entries
 * under the field vistor. Objects are filled through setters or a reflective mapper and read back
 * through getters, and nothing validates or derives a value. All three levels implement
 * Serializable, so the whole tree can go through Java serialization together.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset int fields read as 0 and unset references read as null, so a caller cannot tell a code of
 * 0 from a missing code.
 */
public class VistorListBean implements Serializable {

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
     * Must stay Serializable, because a non-serializable DataBean held in data would make
     * serializing the outer object fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private List<VistorBean> vistor;

        /**
         * Returns the stored list itself, not a copy. It returns null when no list was set, and
         * any change to the returned list changes this bean.
         */
        public List<VistorBean> getVistor() {
            return vistor;
        }

        public void setVistor(List<VistorBean> vistor) {
            this.vistor = vistor;
        }

        /**
         * Also Serializable, because the elements of vistor are written along with the list when
         * the envelope is serialized.
         */
        public static class VistorBean implements Serializable {

            private int addtime;
            private int fid;
            private String img;
            private int memberId;
            private int squareId;
            private String userName;
            private int vistorId;

            public int getAddtime() {
                return addtime;
            }

            public int getFid() {
                return fid;
            }

            public String getImg() {
                return img;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getSquareId() {
                return squareId;
            }

            public String getUserName() {
                return userName;
            }

            public int getVistorId() {
                return vistorId;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setSquareId(int squareId) {
                this.squareId = squareId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVistorId(int vistorId) {
                this.vistorId = vistorId;
            }
        }
    }
}
