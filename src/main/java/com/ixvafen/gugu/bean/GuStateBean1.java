/*
 * Wraps an int status inside a DataBean, unlike GuStateBean, whose data field is the int itself.
 */
package com.ixvafen.gugu.bean;

public class GuStateBean1 {
    private GuStateBean1.DataBean data;

    public GuStateBean1.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
