/*
 * Wraps one DataBean whose only field is the inviteCode string, which can be read but is never set
 * in this code.
 */
package com.ixvafen.gugu.bean;

public class InviteCodeBean {
    private InviteCodeBean.DataBean data;

    public InviteCodeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String inviteCode;

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
