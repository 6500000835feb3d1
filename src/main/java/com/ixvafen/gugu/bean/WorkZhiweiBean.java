/*
 * Holds a response envelope of an int code, a String msg and a list of DataBean records, each with
 * names, ids, a status, a type and an addtime string. Only accessors are defined here. Neither
 * class implements Serializable, so passing one to ObjectOutputStream throws
 * NotSerializableException.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class WorkZhiweiBean {

    private int code;
    private String msg;
    /**
     * This is null until setData is called, and getData returns the same list object without a
     * copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String addtime;
        /**
         * The field name starts with a capital S while the accessors are getStatus and setStatus.
         * Anything that maps by field name sees it as Status.
         */
        private int Status;
        private int placeId;
        private String plName;
        private int positionId;
        private String poName;
        private int uId;
        private int type;

        public String getAddtime() {
            return addtime;
        }

        public int getStatus() {
            return Status;
        }

        public int getPlaceId() {
            return placeId;
        }

        public String getPlName() {
            return plName;
        }

        public int getPositionId() {
            return positionId;
        }

        public String getPoName() {
            return poName;
        }

        public int getUId() {
            return uId;
        }

        /**
         * Both getUId and getuId return the same field, and setUId and setuId both write it.
         * Either pair can be used, and the two can never hold different values.
         */
        public int getuId() {
            return uId;
        }

        public int getType() {
            return type;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setPlaceId(int placeId) {
            this.placeId = placeId;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public void setPoName(String poName) {
            this.poName = poName;
        }

        public void setUId(int uId) {
            this.uId = uId;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
