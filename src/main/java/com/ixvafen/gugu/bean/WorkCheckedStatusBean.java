/*
 * Response whose data holds one integer, read through getData().getChecked().
 */
package com.ixvafen.gugu.bean;

public class WorkCheckedStatusBean {
    private WorkCheckedStatusBean.DataBean data;

    public WorkCheckedStatusBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int checked;

        public int getChecked() {
            return checked;
        }
    }
}
