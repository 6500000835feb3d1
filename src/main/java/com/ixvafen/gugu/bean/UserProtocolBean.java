/*
 * Response whose data holds three texts, agreement, privacy and problem, read through getters;
 * nothing here assigns them.
 */
package com.ixvafen.gugu.bean;

public class UserProtocolBean {
    /**
     * Stays null unless deserialization fills it, so callers need the nested object to exist
     * before reading its texts.
     */
    private UserProtocolBean.DataBean data;

    public UserProtocolBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String agreement;
        private String privacy;
        private String problem;

        public String getAgreement() {
            return agreement;
        }

        public String getPrivacy() {
            return privacy;
        }

        public String getProblem() {
            return problem;
        }
    }
}
