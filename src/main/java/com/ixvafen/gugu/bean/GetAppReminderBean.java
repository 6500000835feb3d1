/*
 * Wraps a reply made of an int code, a String msg and a nested DataBean of nine int fields, all
 * reached through plain getters and setters with no checks. Nothing links code to data: getData
 * returns null until setData is called, and every DataBean field reads 0 until set. Neither class
 * implements Serializable.
 */
package com.ixvafen.gugu.bean;

public class GetAppReminderBean {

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
     * Static nested, so it can be created without a GetAppReminderBean instance and holds no
     * reference to one, unlike GetChatCountBean.DataBean.
     */
    public static class DataBean {

        private int mainMessage;
        private int mainMy;
        private int mainSquare;
        /**
         * Each setter writes only its own field, so a DataBean built by hand keeps 0 in every
         * field not set, memberId included.
         */
        private int memberId;
        private int messageNotice;
        private int messageSayHi;
        private int myIndividualInfo;
        private int myLikeMe;
        private int squareAttention;

        public int getMainMessage() {
            return mainMessage;
        }

        public int getMainMy() {
            return mainMy;
        }

        public int getMainSquare() {
            return mainSquare;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getMessageNotice() {
            return messageNotice;
        }

        public int getMessageSayHi() {
            return messageSayHi;
        }

        public int getMyIndividualInfo() {
            return myIndividualInfo;
        }

        public int getMyLikeMe() {
            return myLikeMe;
        }

        public int getSquareAttention() {
            return squareAttention;
        }

        public void setMainMessage(int mainMessage) {
            this.mainMessage = mainMessage;
        }

        public void setMainMy(int mainMy) {
            this.mainMy = mainMy;
        }

        public void setMainSquare(int mainSquare) {
            this.mainSquare = mainSquare;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMessageNotice(int messageNotice) {
            this.messageNotice = messageNotice;
        }

        public void setMessageSayHi(int messageSayHi) {
            this.messageSayHi = messageSayHi;
        }

        public void setMyIndividualInfo(int myIndividualInfo) {
            this.myIndividualInfo = myIndividualInfo;
        }

        public void setMyLikeMe(int myLikeMe) {
            this.myLikeMe = myLikeMe;
        }

        public void setSquareAttention(int squareAttention) {
            this.squareAttention = squareAttention;
        }


    }
}
