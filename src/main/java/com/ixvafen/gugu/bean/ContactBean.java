/*
 * Wraps a list of result entries, each made of an int type, an int contactId and a String content,
 * all readable through getters only.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class ContactBean {
    private List<ContactBean.ResultBean> result;

    public List<ContactBean.ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int type;
        private int contactId;
        private String content;

        public int getType() {
            return type;
        }

        public int getContactId() {
            return contactId;
        }

        public String getContent() {
            return content;
        }
    }
}
