/*
 * Wraps an int code, a String msg and a DataBean of six ints, each reached through a getter and
 * setter with no logic. Neither class is Serializable. getData returns null until setData runs,
 * and every count reads 0 until set.
 */
package com.ixvafen.gugu.bean;

public class GetRemainVipCountBean {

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
     * Static nested, so it is built on its own without a GetRemainVipCountBean instance and keeps
     * no reference to one.
     */
    public static class DataBean {

        /**
         * isVip is an int, not a boolean; tests written as == 1 and != 0 disagree for a value such
         * as 2.
         */
        private int isVip;
        private int sayHiBoyFreeCount;
        private int sayHiGirlFreeCount;
        /**
         * The remain counts are stored, not computed: nothing here subtracts from them or derives
         * sayHiRemainCount from the three free counts.
         */
        private int sayHiRemainCount;
        private int sayHiVipFreeCount;
        private int superLikeRemainCount;

        public int getIsVip() {
            return isVip;
        }

        public int getSayHiBoyFreeCount() {
            return sayHiBoyFreeCount;
        }

        public int getSayHiGirlFreeCount() {
            return sayHiGirlFreeCount;
        }

        public int getSayHiRemainCount() {
            return sayHiRemainCount;
        }

        public int getSayHiVipFreeCount() {
            return sayHiVipFreeCount;
        }

        public int getSuperLikeRemainCount() {
            return superLikeRemainCount;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setSayHiBoyFreeCount(int sayHiBoyFreeCount) {
            this.sayHiBoyFreeCount = sayHiBoyFreeCount;
        }

        public void setSayHiGirlFreeCount(int sayHiGirlFreeCount) {
            this.sayHiGirlFreeCount = sayHiGirlFreeCount;
        }

        public void setSayHiRemainCount(int sayHiRemainCount) {
            this.sayHiRemainCount = sayHiRemainCount;
        }

        public void setSayHiVipFreeCount(int sayHiVipFreeCount) {
            this.sayHiVipFreeCount = sayHiVipFreeCount;
        }

        public void setSuperLikeRemainCount(int superLikeRemainCount) {
            this.superLikeRemainCount = superLikeRemainCount;
        }
    }
}
