/*
 * Holds a list of ResultBean entries, each with img, msg and memberId strings and a boolean quan.
 * msg and quan have setters, so a caller can change them per entry.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class NewComerBean {
    private NewComerBean.DataBean data;

    public NewComerBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NewComerBean.DataBean.ResultBean> result;

        public List<NewComerBean.DataBean.ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String img;
            private String msg;
            private String memberId;
            /**
             * quan is a primitive boolean, so an entry never given a value reads false rather than
             * null.
             */
            private boolean quan;

            public String getImg() {
                return img;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getMemberId() {
                return memberId;
            }

            public boolean isQuan() {
                return quan;
            }

            public void setQuan(boolean quan) {
                this.quan = quan;
            }
        }
    }
}
