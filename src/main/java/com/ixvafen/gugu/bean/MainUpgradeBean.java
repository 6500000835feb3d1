/*
 * Wraps a DataBean with one int level that has only a getter; unset, it reads 0.
 */
package com.ixvafen.gugu.bean;

public class MainUpgradeBean {
    private MainUpgradeBean.DataBean data;

    public MainUpgradeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int level;

        public int getLevel() {
            return level;
        }
    }
}
