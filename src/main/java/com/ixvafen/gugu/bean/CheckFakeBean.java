/*
 * Wraps a list of auth entries, each holding two ints, type and num; every value is read through a
 * getter and none has a setter.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class CheckFakeBean {
    private CheckFakeBean.DataBean data;

    public CheckFakeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CheckFakeBean.DataBean.AuthBean> auth;

        public List<CheckFakeBean.DataBean.AuthBean> getAuth() {
            return auth;
        }

        public static class AuthBean {
            private int type;
            private int num;

            public int getType() {
                return type;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
